/*
 * Binds a plain text row of the sign-up form to its FormItemModel and reports actions to the
 * inherited itemClick callback as (adapter position, -1, 0, action id): 0 for a tap on the row and
 * 18 when the keyboard's Next key is pressed, which is consumed. On each bind the field takes or
 * drops focus from the model's focus flag.
 */
package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowFormEdittextBinding;

public class FormEditTextViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowFormEdittextBinding binding;

    public FormEditTextViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(FormEditTextViewHolder.this);
        binding.etValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    itemClick.onClick(getAdapterPosition(), -1, 0, 18);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void bind(BaseRowModel object) {
        binding.setFormItemModel(getCastedModel(object));
        if (getCastedModel(object).isFocus()) {
            binding.etValue.requestFocus();
            // The cursor is placed after the last character, e.g. text "1234" puts it at index 4,
            // so typing appends instead of starting at the front.
            binding.etValue.setSelection(binding.etValue.getText().toString().length());
        } else {
            binding.etValue.clearFocus();
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClick != null) {
            itemClick.onClick(getAdapterPosition(), -1, 0, 0);
        }
    }

    private FormItemModel getCastedModel(BaseRowModel baseRowModel) {
        return (FormItemModel) baseRowModel;
    }
}
