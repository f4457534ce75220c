/*
 * Shows one directory entry's details from the "id", "title" and "module_id" intent extras and
 * offers a member chat button. setupModelAndBinding creates the view model, sets the directory id
 * and starts loading, so the toolbar and list setup that read binding and viewModel depend on it
 * having run first. The list redraws whenever the view model's items LiveData emits. A background
 * settings lookup decides whether the chat button is visible. When the screen was opened from a
 * chat, that button returns to the chat instead of opening a new one.
 */
package com.rallelin.app.edirectory;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ActivityDirectoryDetailsBinding;
import com.rallelin.app.edirectory.viewmodel.DirectoryDetailViewModel;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.Validation;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.util.List;

import javax.inject.Inject;

public class DirectoryDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDirectoryDetailsBinding binding;
    private CustomProgressDialog progressDialog;
    private DirectoryDetailViewModel viewModel;

    @Inject
    AlertDialogAndIntents alertDialogAndIntents;
    @Inject
    Validation validation;

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_directory_details);
        viewModel = ViewModelProviders.of(this).get(DirectoryDetailViewModel.class);
        // The id must be set before loadData, because loading reads it from the model.
        viewModel.getModel().setDirectoryId(getIntent().getStringExtra("id"));
        viewModel.loadData();
        binding.setLifecycleOwner(this);
        binding.setDirectoryDetailViewModel(viewModel);
        setChatBtn();
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.txtTitle.setText(getIntent().getStringExtra("title"));
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.btnMemberChat.setOnClickListener(this);
    }

    @Override
    protected void setUpImageSliders() {

    }

    @Override
    protected void setUpViews() {
        // The progress dialog is created here but nothing in this class shows it.
        progressDialog = new CustomProgressDialog(this);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // The adapter is built over the list returned by getItems(), and clicks are routed by the
        // clicked row's layout id.
        binding.detail.setAdapter(new BaseAdapter(this, viewModel.getItems(), 0, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int section, int layoutId, int subPosition) {
                switch (layoutId) {

                    case R.layout.row_key_value:
                        // Only key-value rows react to a click: the item at that position is cast
                        // to KeyValueModel, and its value is handed to startContactInfo together
                        // with the injected Validation.
                        alertDialogAndIntents.startContactInfo(DirectoryDetailActivity.this, ((KeyValueModel) viewModel.getItems().get(position)).getValue(), validation);
                        break;
                }

            }
        }));

        // The emitted list is ignored. Any change just makes the adapter redraw the list it was
        // built with.
        viewModel.getItemsLiveData().observe(this, new Observer<List<BaseRowModel>>() {
            @Override
            public void onChanged(@Nullable List<BaseRowModel> baseRowModels) {
                binding.detail.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void cancelCalls() {

    }

    @Override
    protected void closeActivity() {
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.btnMemberChat:
                // Coming from a chat, the button closes this screen so the user goes back to that
                // chat rather than stacking a second chat screen. Otherwise the chat is opened
                // from the loaded entry's directory id, display name and image.
                if (getIntent().getBooleanExtra("extraFromChat", false))
                    closeActivity();
                else
                    AlertDialogAndIntents.startActivityWithTransition(this, RoomChatActivity.getIntent(this, null, viewModel.getModel().getDirectoryId(), viewModel.getModel().getEdirectoryItem().displayName(), viewModel.getModel().getEdirectoryItem().getImage(), 1, 5, 1));
                break;
        }
    }

    /**
     * Module settings are read on the thread pool in doInBackground. The resulting flag is applied
     * to the view in onPostExecute.
     */
    private void setChatBtn() {
        new DbCall() {
            // This flag carries the chat-enabled setting from the background step to
            // onPostExecute.
            boolean showChat;

            @Override
            protected Void doInBackground(Void... voids) {
                String moduleId = getIntent().getStringExtra("module_id");
                showChat = AppConfigWrapper.getInstance().getModuleSettings(5, null, moduleId).isChat_enable();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                binding.btnMemberChat.setVisibility(showChat ? View.VISIBLE : View.GONE);
                // The label is swapped only when the screen came from a chat, to match the close
                // behaviour in onClick.
                if (getIntent().getBooleanExtra("extraFromChat", false)) {
                    binding.btnMemberChat.setText(getString(R.string.back_to_chat));
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
