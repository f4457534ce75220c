/*
 * Shows one clinical pearl and lets the user vote on it. The binding and view steps all read
 * listItem, so they rely on setUp having taken it from the Intent extra first. setUpViews fills an
 * image pager and a short detail list. A vote tap posts the vote, copies the returned counts and
 * vote into listItem and rebinds, then writes the same values onto the stored row in the
 * background.
 */
package com.rallelin.app.clinicalpearl.view;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlVoteReq;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlVoteResp;
import com.rallelin.app.databinding.ActivityClinicalPearlDetailsBinding;
import com.rallelin.app.imageslider.view.ImagePagerAdapter;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.Constants;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One clinical pearl: its images, text and who submitted it, with up / down votes. The pearl
 * comes as the Parcelable extra "announcement_details".
 */
public class ClinicalPearlDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityClinicalPearlDetailsBinding binding;
    private ClinicalPearlResp.ListItem listItem;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog progressDialog;
    /**
     * Kept so cancelCalls can cancel an in-flight vote; each new vote replaces it.
     */
    private Call<ClinicalPearlVoteResp> voteCall;
    /**
     * Rows of the detail list: the title, then the description when it is not empty.
     */
    private List<BaseRowModel> items = new ArrayList<>();

    @Override
    protected void setUp() {
        // Builds the API helper bound to this activity through Dagger; vote runs its request
        // through it.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        // Every later step dereferences listItem, so this extra must be present.
        listItem = getIntent().getParcelableExtra("announcement_details");
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clinical_pearl_details);
        binding.setListItem(listItem);
        // Position 0 matches the pager's first page before any page change is reported.
        binding.setCurrentPos(0);
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.txtTitle.setText(listItem.getTitle());
    }

    @Override
    protected void setUpViews() {
        progressDialog = new CustomProgressDialog(this);
        binding.imgUpvotes.setOnClickListener(this);
        binding.imgDownvotes.setOnClickListener(this);
        binding.fullScreen.setOnClickListener(this);

        binding.customViewPager.setAdapter(new ImagePagerAdapter(listItem.getImages(), false, this));
        binding.customViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebinding currentPos on each page change lets the layout reflect the page on
                // screen.
                binding.setCurrentPos(position);
            }
        });

        // The title row always comes first; a null or empty description adds no second row.
        items.add(new DetailRowModel(listItem.getTitle(), R.layout.row_detail_title));
        if (!Validation.isStringEmpty(listItem.getDescription()))
            items.add(new DetailRowModel(listItem.getDescription(), R.layout.row_detail_text));
        binding.details.setLayoutManager(new CustomLinearLayoutManager(this));
        // The DetailRowModel rows carry their own layout ids; taps on these rows do nothing.
        binding.details.setAdapter(new BaseAdapter<>(this, items, R.layout.row_detail_text, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
            }
        }));
    }

    @Override
    protected void setUpImageSliders() {
    }

    /**
     * Sends the vote; the server answers with the new counts, which are stored and shown.
     */
    private void vote(int type) {
        // The dialog stays up until one of the three callbacks hides it.
        progressDialog.show();
        voteCall = BaseAppClass.getComponent().getService().clinicalPearlVote(new ClinicalPearlVoteReq(listItem.getId(), type));
        baseApiCall.callApi(voteCall, true, 1, new RetrofitCallback<ClinicalPearlVoteResp>() {
            @Override
            public void onSuccessResponse(Call<ClinicalPearlVoteResp> call, Response<ClinicalPearlVoteResp> response) {
                progressDialog.hide();
                // A missing body or missing data ends the call with no change beyond hiding the
                // dialog.
                ClinicalPearlResp.ListItem updated = response.body() != null ? response.body().getData() : null;
                if (updated == null)
                    return;
                // Only the counts and the vote are taken from the response; the title, images and
                // other shown fields stay as they arrived in the extra.
                listItem.setUpVote(updated.getUpVote());
                listItem.setDownVote(updated.getDownVote());
                listItem.setMyVote(updated.getMyVote());
                // Rebinding pushes the new counts and the upImage and downImage icons into the
                // layout.
                binding.setListItem(listItem);
                // Room does not allow queries on the main thread by default, so the row update
                // runs on the thread pool.
                new DbCall() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Reading the stored row first keeps its Room key and the fields the
                        // response did not change, with only the counts and vote overwritten. A
                        // pearl that is not in the table stays absent.
                        ClinicalPearlResp.ListItem stored = RoomDb.getAppDataBase().clinicalPearlDao().getById(listItem.getId());
                        if (stored != null) {
                            stored.setUpVote(listItem.getUpVote());
                            stored.setDownVote(listItem.getDownVote());
                            stored.setMyVote(listItem.getMyVote());
                            RoomDb.getAppDataBase().clinicalPearlDao().update(stored);
                        }
                        return super.doInBackground(voids);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                progressDialog.hide();
                AlertDialogAndIntents.showShortToast(ClinicalPearlDetailActivity.this, errorMsg);
            }

            @Override
            public void onFailure(Call<ClinicalPearlVoteResp> call, Throwable t) {
                progressDialog.hide();
                AlertDialogAndIntents.showShortToast(ClinicalPearlDetailActivity.this, getString(R.string.please_try_later));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            // Each tap sends a vote of a fixed type, and the server's response decides the
            // resulting counts and vote.
            case R.id.imgUpvotes:
                vote(Constants.VoteTypes.CLINICAL_TYPE_UP_VOTE);
                break;
            case R.id.imgDownvotes:
                vote(Constants.VoteTypes.CLINICAL_TYPE_DOWN_VOTE);
                break;
            default:
                // The full screen button or an image: the slider opens at the image shown.
                AlertDialogAndIntents.openImageSlider(this, binding.customViewPager.getCurrentItem(), new Gson().toJson(listItem.getImages()));
                break;
        }
    }

    @Override
    protected void permissionsResult(int permissionReqCode) {
    }

    @Override
    protected void closeActivity() {
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {
        // voteCall is null until the first vote, so a screen closed without voting has nothing to
        // cancel.
        if (voteCall != null)
            voteCall.cancel();
    }
}
