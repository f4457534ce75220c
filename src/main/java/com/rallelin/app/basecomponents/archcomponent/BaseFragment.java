package com.rallelin.app.basecomponents.archcomponent;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.rallelin.app.callbacks.FragmentAction;
import com.rallelin.app.util.PermissionUtil;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of every screen fragment. The host activity, when it is a FragmentAction, sets up the
 * toolbar; setToolbar runs whenever the screen comes to the front.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentAction fragmentAction;

    /**
     * The screen's title from the "title" argument; hosts use it as the back stack name.
     */
    public String tag;

    public abstract void search(String searchText);

    public abstract void cancelCalls();

    public abstract void setToolbar();

    protected abstract void permissionsResult(int requestCode);

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so injected fields are set before any fragment
        // callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that is not a FragmentAction leaves this null, and setTitle then does nothing.
        fragmentAction = context instanceof FragmentAction ? (FragmentAction) context : null;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The tag follows only setArguments; a null bundle clears it, and later edits to the
        // bundle do not change it.
        tag = args != null ? args.getString("title") : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with hide() still resumes with its host, so only the visible one sets
        // the toolbar.
        if (!isHidden()) {
            setToolbar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setToolbar();
        }
    }

    @Override
    public void onDestroy() {
        // Calls are cancelled so their callbacks never reach a destroyed fragment; BaseApiCall
        // does not report cancelled calls.
        cancelCalls();
        super.onDestroy();
    }

    /**
     * Subclasses get permissionsResult only when every requested permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request gets no callback at all.
        if (PermissionUtil.verifyPermissions(grantResults)) {
            permissionsResult(requestCode);
        }
    }

    public void setTitle(String title) {
        if (fragmentAction != null) {
            fragmentAction.setTitle(title);
        }
    }
}
