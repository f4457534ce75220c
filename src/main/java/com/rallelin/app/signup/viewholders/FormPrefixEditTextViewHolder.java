/*
 * Binds a form row made of a prefix label and a text field to its FormItemModel. Only the prefix
 * label gets a click listener, and a tap on it reports action 4 to the inherited itemClick
 * callback as (adapter position, -1, 0, 4); taps on the rest of the row report nothing. The
 * keyboard's Next key reports action 18 and is consumed, and each bind gives or removes focus from
 * the field according to the model's focus flag.
 */
package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowFormPrefixEdittextBinding;

public class FormPrefixEditTextViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowFormPrefixEdittextBinding binding;

    public FormPrefixEditTextViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.txtPrefix.setOnClickListener(FormPrefixEditTextViewHolder.this);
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
            binding.etValue.setSelection(binding.etValue.getText().toString().length());
        } else {
            binding.etValue.clearFocus();
        }
    }

    @Override
    public void onClick(View v) {
        // The tap is reported only when itemClick is set and the clicked view is the prefix label;
        // otherwise nothing happens.
        if (itemClick != null && v.getId() == R.id.txtPrefix) {
            itemClick.onClick(getAdapterPosition(), -1, 0, 4);
        }
    }

    private FormItemModel getCastedModel(BaseRowModel baseRowModel) {
        return (FormItemModel) baseRowModel;
    }
}
