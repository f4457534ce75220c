/*
 * Shows a screen whose only content is a message built from the unauth_msg string resource, with
 * the application title from AppConfigWrapper filled in. It sets the toolbar title from the
 * "title" argument. The search, cancelCalls and permissionsResult hooks do nothing here.
 */
package com.rallelin.app;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.FragmentUnauthBinding;

public class UnAuthenticateFragment extends BaseFragment {

    private FragmentUnauthBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The view is inflated with attachToRoot false and then bound, so the container is not
        // joined here; the fragment attaches the returned root itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_unauth, container, false));
        binding.setMessage(getString(R.string.unauth_msg, AppConfigWrapper.getInstance().getApplicationTitle()));
        return binding.getRoot();
    }

    @Override
    public void search(String keyword) {

    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void setToolbar() {

        // The title is null when no arguments were supplied. The flag list is positional, so each
        // value must keep its place; Color.TRANSPARENT fills the int slot.
        fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false,
                false, false, false, false, false, false, false, null, false, false, null, null, Color.TRANSPARENT, false);
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }
}
