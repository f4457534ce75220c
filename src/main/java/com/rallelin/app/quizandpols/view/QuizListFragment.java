/*
 * Shows the list of quiz categories and keeps it in step with a sync call and a background score
 * refresh. onCreateView builds the adapter first, sets the view model's tag from the "data"
 * argument, may start the sync, and then observes the view model's list. Each new list is
 * submitted to the adapter, which triggers a score update and hides the loading state. The score
 * is recomputed off the main thread and then passed to MainActivity as an overlap flag and to the
 * binding. Tapping a row opens QuestionAnswerActivity for that category, and swipe-to-refresh
 * reruns the sync and refreshes the tabs on success.
 */
package com.rallelin.app.quizandpols.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentQuizListBinding;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.viewmodel.QuizListViewModel;
import com.rallelin.app.roomdb.dbaccess.DbCall;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class QuizListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the question screen started from performClick.
     */
    private static final int RC_QUIZ = 100;
    private QuizListViewModel viewModel;
    private int scoreHeight = 0;
    private BaseListAdapter<QuestionCategories> adapter;
    private RecyclerView mRecyclerView;
    private FragmentQuizListBinding binding;

    public QuizListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onResume() {
        super.onResume();

       setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before any API call because every callback in callApi hides this dialog.
        progressDialog = new CustomProgressDialog(getContext());
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_list, container, false);
        viewModel = ViewModelProviders.of(this).get(QuizListViewModel.class);
        // Must follow the binding inflation and the view model lookup, because the adapter setup
        // reads binding.recyclerLayout and its data observer calls hideProgress, which uses both
        // binding and viewModel.
        setUpRecyclerView();
        // With arguments, the "data" string becomes the list tag and the sync is skipped when
        // isFromTabs() is true; without arguments the sync always runs.
        if (getArguments() != null) {
            viewModel.getQuizModel().setTag(getArguments().getString("data"));
            viewModel.setDataList();
            if (!isFromTabs())
                callApi(false);

        } else
            callApi(false);
        // Runs after both branches, so the list is set up whether or not arguments were given
        // before it is observed.
        viewModel.setDataList();
        viewModel.getDataList().observe(this, new Observer<List<QuestionCategories>>() {
            @Override
            public void onChanged(@Nullable List<QuestionCategories> items) {
                // submitList diffs the new list against the current one with the callback from
                // setUpRecyclerView, so only changed rows rebind.
                adapter.submitList(items);
                updateScore();

                hideProgress();
            }
        });

        binding.setQuizListViewModel(viewModel);
        return binding.getRoot();
    }

    private void updateScore() {
        // The score is computed on a pool thread through executeOnExecutor, so it does not wait
        // behind other AsyncTasks on the serial executor; onPostExecute runs on the main thread,
        // where the views may be updated.
        new DbCall() {
            @Override
            protected Void doInBackground(Void... params) {
                viewModel.updateScore();
                return super.doInBackground(params);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                manageOverlap();
                // Forces every binding expression to be evaluated again so the recomputed score is
                // shown.
                binding.invalidateAll();

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets MainActivity's overlap to false when the fragment leaves, so an overlap set by
        // manageOverlap does not outlast this list.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).manageOverLap(false);
    }

    public void manageOverlap() {

        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).manageOverLap(viewModel.showScore());
    }

    private void hideProgress() {
        // Each call refreshes the score before passing the current list to the base hideProgress,
        // so adapter inserts, removals and full changes also refresh the score.
        updateScore();
        hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
    }

    @Override
    public void setToolbar() {
        // The title is the "title" argument, or the questionnaire string when the fragment has no
        // arguments.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : getString(R.string.questionnaire), true, false, false, null, false, false, false, false, false, false, false, false, false, false, null, false, false, null, null, 9, false);

    }

    /**
     * call the setUpRecyclerView by override

     */

    @Override
    public void setUpRecyclerView() {
        // The click lambda keeps only the position and drops the other three values it receives.
        adapter = new BaseListAdapter<>(getContext(), R.layout.row_quiz_list, new DiffUtil.ItemCallback<QuestionCategories>() {
            @Override
            public boolean areItemsTheSame(QuestionCategories oldItem, QuestionCategories newItem) {
                // Rows are matched by id and treated as unchanged only when equals holds, so an
                // edited item with the same id is rebound in place rather than removed and
                // inserted.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(QuestionCategories oldItem, QuestionCategories newItem) {
                return oldItem.equals(newItem);
            }
        }, (OnRecyclerClick) (position, i, i1, i2) -> performClick(position));
        mRecyclerView = binding.recyclerLayout.recyclerView;


        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        mRecyclerView.setAdapter(adapter);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
        // Any insert, removal or full change in the adapter hides the loading state.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);

                hideProgress();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);

                hideProgress();
            }

            @Override
            public void onChanged() {
                super.onChanged();

                hideProgress();
            }
        });


    }

    private void performClick(int position) {
        // Does nothing until the list has loaded. For example, with the tag "attempted",
        // from_attempted is true and quiz_category is the id of the tapped row.
        if (viewModel.getDataList().getValue() != null)
            startActivityForResult(new Intent(getActivity(), QuestionAnswerActivity.class).putExtra("from_attempted", "attempted".equals(viewModel.getQuizModel().getTag())).putExtra("quiz_category", viewModel.getDataList().getValue().get(position).getId()), RC_QUIZ);
    }

    /**
     * These required overrides have no behaviour in this list.
     */
    @Override
    public void search(String query) {


    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void paginated(int page) {

    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    /**
     * Starts the quiz sync api call.
     *
     * @param isSwipe is a boolean param
     */

    private void callApi(final boolean isSwipe) {
        // The swipe flag, the quiz sync preference and the list layout go to the base setup before
        // the request starts.
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getQuizSync(), binding.recyclerLayout);
        callSyncApi(9, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isQuizSuBMITTED) {
                // Each outcome clears the running flag and hides the loading state and the dialog;
                // only a successful swipe refresh also calls updateTabs.
                binding.recyclerLayout.setApiRunning(false);

                hideProgress();
                progressDialog.hide();
                if (isSwipe)
                    updateTabs();
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
                binding.recyclerLayout.setApiRunning(false);

                hideProgress();
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                binding.recyclerLayout.setApiRunning(false);

                hideProgress();
                progressDialog.hide();
            }
        });

    }

    @Override
    public void cancelCalls() {

    }




}
