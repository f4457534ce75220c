/*
 * Inflates the about-us layout through data binding and sets the toolbar title from the "title"
 * argument. No binding variables are set, and the search, cancelCalls and permissionsResult hooks
 * are empty.
 */
package com.rallelin.app.about.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.databinding.FragmentAboutUsBinding;

public class AboutFragment extends BaseFragment {

    public static final String TAG = "About ASSI";
    private FragmentAboutUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DataBindingUtil.inflate creates the view and its binding in one step; attachToRoot is
        // false, so the container is not joined here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);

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

        // Same positional call as in UnAuthenticateFragment, except that 100 is passed in the int
        // slot where that class passes Color.TRANSPARENT.
        fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false,
                false, null, false, false, false, false, false,
                false, false, false, false, false, null, false,
                false, null, null, 100, false);
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void onDestroyView() {

        // Only delegates to the parent; nothing extra is released here.
        super.onDestroyView();

    }
}
