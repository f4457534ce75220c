/*
 * Shows a form row holding an editable list of research papers: an inner BaseAdapter renders each
 * ResearchPaperModel with the row_edit_research_paper layout, and bind loads it from the row's
 * FormItemModel. Clicks inside an inner row reach the inherited itemClick callback as (this row's
 * adapter position, inner position, 0, inner action id), so the parent can tell which paper was
 * touched. The add icon appends a new paper in edit mode only after every existing paper passes
 * URL validation, and the info icon shows an explanatory popup.
 */
package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.databinding.RowAddResearchPaperBinding;
import com.rallelin.app.signup.models.ResearchPaperModel;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

public class FormResearchPaperViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowAddResearchPaperBinding binding;
    private BaseAdapter adapter;
    private FormItemModel model;

    public FormResearchPaperViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.imgAdd.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        // The inner adapter starts with an empty list and is created once per holder; bind
        // replaces its data each time the holder is used for a row.
        adapter = new BaseAdapter(itemView.getContext(), new ArrayList(), R.layout.row_edit_research_paper,
                new OnRecyclerClick() {
                    @Override
                    public void onClick(int position, int subPosition, int viewId, int actionId) {
                        if (itemClick != null) {
                            itemClick.onClick(getAdapterPosition(), position, 0, actionId);
                        }
                    }
                });
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(itemView.getContext(), 1, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void bind(BaseRowModel object) {
        binding.setFormItemModel(getCastedModel(object));
        model = getCastedModel(object);
        // The data is swapped and the whole inner list redrawn, since a reused holder may still
        // show another row's papers.
        adapter.setData(model.getResearchPaperArraylist());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgInfo) {
            AlertDialogAndIntents.showSingeBtnPopUp(v.getContext(), null, v.getContext().getString(R.string.researchPaperInfoMsg),
                    v.getContext().getString(R.string.ok), new TwoButtonListener() {
                        @Override
                        public void negativeClick() {

                        }

                        @Override
                        public void positiveClick() {

                        }
                    });
        } else if (v.getId() == R.id.imgAdd) {
            AppConstant.hideKeyboard(v.getContext(), v);
            String validMessage = isValidResearchPaper(adapter.getData(), v);
            if (validMessage == null) {
                // The new entry is added to the list the inner adapter currently holds, then
                // action 15 is reported with inner position 0 so the parent can react to the added
                // paper.
                ResearchPaperModel researchPaperModel = new ResearchPaperModel();
                researchPaperModel.setEdit(true);
                adapter.getData().add(researchPaperModel);
                adapter.notifyDataSetChanged();
                if (itemClick != null)
                    itemClick.onClick(getAdapterPosition(), 0, 0, 15);
            } else {
                AlertDialogAndIntents.showShortToast(v.getContext(), validMessage);
            }
        }
    }

    private FormItemModel getCastedModel(BaseRowModel baseRowModel) {
        return (FormItemModel) baseRowModel;
    }

    /**
     * For Validation
     *
     * @param arrayList - Research paper arraylist
     * @param v         - view
     * @return String message if error else null
     */
    private String isValidResearchPaper(List<ResearchPaperModel> arrayList, View v) {
        // A null or empty list passes, so the first paper can be added at once; otherwise the loop
        // stops at the first entry whose URL is missing (please-enter message) or whose non-empty
        // URL fails Validation.isUrl (please-enter-valid message), e.g. URLs ["", anything] stop
        // at index 0 with the please-enter message.
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getUrl() != null && arrayList.get(i).getUrl().length() > 0 && !Validation.isUrl(arrayList.get(i).getUrl())) {
                    return v.getContext().getString(R.string.pleaseEnterValid,
                            v.getContext().getString(R.string.url).toLowerCase());
                } else if (arrayList.get(i).getUrl() == null || arrayList.get(i).getUrl().length() == 0) {
                    return v.getContext().getString(R.string.pleaseEnter, v.getContext().getString(R.string.url).toLowerCase());
                }
            }
        }
        return null;
    }
}
