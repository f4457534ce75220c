/*
 * Lists the links stored in a LINK_TYPE menu's module settings as a two-column grid of tiles and
 * opens a tapped link's URL in ActivityWebView. onCreateView sets up the adapter over items before
 * loadData starts, because loadData's onPostExecute notifies that adapter. The settings are read
 * on a background thread into a private list, which is copied into items on the UI thread. No
 * network call, search or paging happens here.
 */
package com.rallelin.app.linktype.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.util.CustomGridLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.FragmentLinkTypeBinding;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.LinksItem;
import com.rallelin.app.sync.apimodels.Settings;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.webactivity.ActivityWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The links of a LINK_TYPE menu as tiles; they come with the menu's module settings. A tap opens
 * the link in the in-app web view.
 */
public class LinkTypeListFragment extends BaseListFragment {

    private FragmentLinkTypeBinding binding;
    /**
     * Shared with the adapter and replaced in place on each load.
     */
    private List<LinksItem> items = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_type, container, false);
        setUpRecyclerView();
        // Runs once per view creation, so a recreated view reads the links from settings again.
        loadData();
        return binding.getRoot();
    }

    @Override
    public void setUpRecyclerView() {
        BaseAdapter adapter = new BaseAdapter<>(getContext(), items, R.layout.row_link_type, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // position indexes items directly; the other click arguments from the view holder
                // are all 0 and are not used.
                Intent intent = new Intent(getContext(), ActivityWebView.class);
                intent.putExtra("url", items.get(position).getUrl());
                // The title is stored under the key given by the name string resource.
                intent.putExtra(GetResources.getString(R.string.name), items.get(position).getTitle());
                AlertDialogAndIntents.startActivityWithTransition(getActivity(), intent);
            }
        });
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 2));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
    }

    private void loadData() {
        new DbCall() {
            final List<LinksItem> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                // Looked up by the menu type LINK_TYPE and the module_id argument, with 0 as the
                // module number; missing settings or a null link list leave the list empty.
                Settings settings = AppConfigWrapper.getInstance().getModuleSettings(0, "LINK_TYPE",
                        getArguments() != null ? getArguments().getString("module_id") : null);
                if (settings != null && settings.getLinks() != null)
                    list.addAll(settings.getLinks());
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                items.clear();
                items.addAll(list);
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                // hideProgress also runs when the list is empty because no links are configured.
                hideProgress(binding.recyclerLayout, items);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void setToolbar() {
        // Passes no search text and module 0, which fits a screen whose search does nothing.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 0, false);
    }

    /**
     * The links are not filtered; the search text is ignored.
     */
    @Override
    public void search(String search) {
    }

    /**
     * Nothing to cancel: the only work in this class is the local read in loadData.
     */
    @Override
    public void cancelCalls() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void paginated(int page) {
    }
}
