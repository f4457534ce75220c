/*
 * Fills the one TextView of its layout in onCreateView. Every other BaseFragment hook is empty
 * except setToolbar, which sends tag as the title through fragmentAction when one is attached.
 */
package com.rallelin.app.basecomponents.archcomponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallelin.app.R;

/**
 * Shown for a module the app has no screen for. The "msg" argument is the text; without it a
 * general message is shown.
 */
public class NoDataFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_data, container, false);
        // Missing arguments and a missing key both give null here; the next line turns that null
        // into the no_data_found string.
        String msg = getArguments() != null ? getArguments().getString("msg") : null;
        ((TextView) view.findViewById(R.id.txtNoData)).setText(msg != null ? msg : getString(R.string.no_data_found));
        return view;
    }

    @Override
    public void search(String searchText) {

    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void setToolbar() {
        // With no fragmentAction attached, the toolbar is left as it is. Apart from tag, the
        // second argument is the only true flag; the rest are false, null or 0.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(tag, true, false, false, null, false, false, false,
                    false, false, false, false, false, false, false, null, false, false, null, null, 0, false);
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }
}
