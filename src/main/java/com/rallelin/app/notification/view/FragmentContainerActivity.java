/*
 * Activity that hosts a single fragment in its frame container, chosen by the integer
 * "module_type" intent extra: scan (5000), member selection (5) or events (7). Events open either
 * the live case event list or the plain event list. The toolbar it builds routes back clicks to
 * closing the activity and filter clicks to the hosted fragment, or to the current tab of a tab
 * container, when that fragment implements FilterableTags. Hosted fragments drive the toolbar
 * through FragmentAction.setTitleAndToolbar, and activity results are forwarded to the hosted
 * fragment. The binding created in setupModelAndBinding must exist before setupToolBar, setTitle
 * and closeActivity use it.
 */
package com.rallelin.app.notification.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.callbacks.FragmentAction;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ActivityFragContainerBinding;
import com.rallelin.app.edirectory.EdirectorySelectionListFragment;
import com.rallelin.app.event.view.EventListFragment;
import com.rallelin.app.event.view.LiveCaseEventListFragment;
import com.rallelin.app.scan.view.ScanneFragment;
import com.rallelin.app.tag.FilterableTags;
import com.rallelin.app.toolbar.ToolbarHandler;
import com.rallelin.app.toolbar.callbacks.ToolBarClick;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;

public class FragmentContainerActivity extends BaseActivity implements FragmentAction, View.OnClickListener{
    /**
     * Intent extra key, and also the fragment argument key, for the flag that makes the event list
     * show the user's own events.
     */
    public static final String EXTRA_MYEVENTS = "my_events";
    private ToolbarHandler toolbarLayout;
    private ActivityFragContainerBinding binding;

    /*
     * Setup model and binding
     */
    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frag_container);
        // The title starts empty. Visible titles come from the toolbar model or setTitle.
        binding.setTitle("");
    }

    @Override
    protected void setUp() {

    }

    /*
     * Setup tool bar
     */
    @Override
    protected void setupToolBar() {
        // The toolbar handler is built only when the included toolbar layout provides a toolbar
        // view. Otherwise toolbarLayout stays null.
        if (binding.toolBar.toolbar != null) {
            toolbarLayout = new ToolbarHandler.ToolbarBuilder()
                    .setNavigation(GetResources.getDrawable(this,R.drawable.ag_back_icon))
                    .setTitle(AppConfigWrapper.getInstance().getApplicationTitle())
                    .setNotificationCount(0)
                    .setToolBarClick(new ToolBarClick() {
                        @Override
                        public void onClick(int id) {
                            // Every toolbar click id is passed to setToolbarClick. The search
                            // callback is left empty, so searches typed in the toolbar are ignored
                            // here.
                            setToolbarClick(id);
                        }

                        @Override
                        public void search(String search, boolean b) {

                        }
                    }).build();
            binding.toolBar.setToolbarModel(toolbarLayout.getModel());
        }
    }

    private void setToolbarClick(int id) {
        // Only the back icon and the filter frame are handled. Any other id does nothing.
        switch (id) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.frameFilter:
                openFilter();
                break;
        }
    }


    /*
     * Show the fragment for the module type passed in the intent
     */
    @Override
    protected void setUpViews() {
        // The caller may leave out "title". Each case then falls back to its own string resource,
        // and the final title also names the back stack entry.
        String title=getIntent().getStringExtra("title");
        Bundle extras = new Bundle();
        Fragment listFragment=null;

        // A missing extra reads as -1. For example, module_type 7 with liveCaseCenter true and no
        // title gives a LiveCaseEventListFragment titled with the events string.
        switch (getIntent().getIntExtra("module_type",-1)){
            case 5000:
                if (title == null) {
                    title = getString(R.string.scanQrCode);
                }
                extras.putString("title", title);
                // For the scan screen the event ids come from the "eventIds" extra.
                extras.putString("eventIds",getIntent().getStringExtra("eventIds"));
                extras.putString("data",getIntent().getStringExtra("data"));
                listFragment = new ScanneFragment();
                listFragment.setArguments(extras);
                break;
            case 5:
                if (title == null) {
                    title = getString(R.string.members);
                }

                extras.putString("title", title);
                listFragment = new EdirectorySelectionListFragment();
                listFragment.setArguments(extras);
                break;
            case 7:
                if (title == null) {
                    title = getString(R.string.events);
                }

                extras.putString("title", title);
                // For events, the ids are taken from the "message" extra but stored under the same
                // "eventIds" argument key that the scan case uses.
                extras.putString("eventIds", getIntent().getStringExtra("message"));
                extras.putString("data", getIntent().getStringExtra("data"));
                extras.putStringArrayList("tag_ids", getIntent().getStringArrayListExtra("tag_ids"));
                // The live case branch passes only the liveCaseCenter flag. The plain list
                // receives the my-events and calendar flags instead.
                boolean isLiveCaseCenter = getIntent().getBooleanExtra("liveCaseCenter", false);
                if (isLiveCaseCenter) {
                    extras.putBoolean("liveCaseCenter", getIntent().getBooleanExtra("liveCaseCenter", false));
                    listFragment = new LiveCaseEventListFragment();
                } else {
                    extras.putBoolean(EXTRA_MYEVENTS, getIntent().getBooleanExtra(EXTRA_MYEVENTS, false));
                    extras.putBoolean("calendar", getIntent().getBooleanExtra("calendar", false));
                    listFragment = new EventListFragment();
                }
                listFragment.setArguments(extras);
                break;

        }

        FragmentManager fragManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
        // Replacing, rather than adding, keeps exactly one fragment in the container, and that
        // fragment is what openFilter and onActivityResult look up.
        fragmentTransaction.replace(R.id.frameContainer, listFragment);

        fragmentTransaction.addToBackStack(title);

        fragmentTransaction.commit();

    }

    @Override
    protected void setUpImageSliders() {

    }

    /*
     * Close activity from fragment
     */
    @Override
    protected void closeActivity() {
        // The keyboard is hidden first, using the container's window token, so it does not stay up
        // during the closing transition.
        AppConstant.hideKeyboard(this, binding.frameContainer);
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }


    @Override
    protected void cancelCalls() {

    }

    @Override
    public void setTitle(String title) {
        // Writes straight into the toolbar text view without going through the toolbar handler's
        // model.
        binding.toolBar.txtTitle.setText(title);
    }

    @Override
    public void onClick(View view) {
    }


    /*
   * Open filter on frame click
   */
    private void openFilter() {
        BaseFragment fragment=((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frameContainer));
        // A fragment that is itself filterable opens its filter. A tab container passes the
        // request on to its currently shown list fragment if that one is filterable.
        if(fragment instanceof FilterableTags){
            ((FilterableTags) (fragment)).openFilter();
        }else if(fragment instanceof TabContainerFragment){
            BaseListFragment listFragment=((TabContainerFragment) fragment).getCurrentFragment();
            if(listFragment instanceof FilterableTags){
                ((FilterableTags) (listFragment)).openFilter();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the fragment in the container when it is a BaseFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        if (fragment instanceof BaseFragment)
            ((BaseFragment) fragment).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setTitleAndToolbar(String title, boolean isBack, boolean isCreate, boolean isEdit, String searchItem
            , boolean isSearch, boolean isFilter, boolean isTitle, boolean isCancel, boolean isSync,
                                   boolean isShare, boolean isBusinessCard, boolean isBookMark, boolean isAddMember,
                                   boolean isSend, String filterTitle, boolean isNotification, boolean isNotify,String toolbarTitle,String profileImage,int profileColor,boolean isHideFilter) {

        // Of all the arguments, only the title, the filter flag and the back flag are applied. The
        // filter flag drives both the filter selection and the filter icon, and the remaining
        // flags are ignored.
        toolbarLayout.setTitle(title);
        toolbarLayout.setShowFilterSelection(isFilter);
        toolbarLayout.setShowFilter(isFilter);
        toolbarLayout.setShowBack(isBack);
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void addNewFragment(Fragment arg0,
                               Fragment arg1, String arg2) {

    }

    @Override
    public void makeFragmentVisible(Fragment fragment, String title) {

    }

    @Override
    public void resetSearch() {

    }
}
