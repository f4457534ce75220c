/*
 * Binds one sign-up form row whose editable field shows a FormItemModel, and turns user input into
 * calls on the inherited itemClick callback with the arguments (adapter position, -1, 0, action
 * id). A tap on the location icon sends action 19, a tap elsewhere on the row sends 0, and the
 * keyboard's Next key sends 18. Each bind sets focus from the model's focus flag, so the adapter
 * moves focus between rows by updating models and rebinding.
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
import com.rallelin.app.databinding.RowFormAddressBinding;

public class FormAddressEditTextViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowFormAddressBinding binding;

    public FormAddressEditTextViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(FormAddressEditTextViewHolder.this);
        binding.imgLocation.setOnClickListener(this);
        binding.etValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    itemClick.onClick(getAdapterPosition(), -1, 0, 18);
                    // Returning true consumes the Next action, so the keyboard's default move to
                    // the next focusable view does not happen; any other action returns false and
                    // keeps its default handling.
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
        if(v.getId()!=R.id.imgLocation){
            if (itemClick != null) {
                itemClick.onClick(getAdapterPosition(), -1, 0, 0);
            }
        }else {
            if (itemClick != null) {
                itemClick.onClick(getAdapterPosition(), -1, 0, 19);
            }
        }
    }

    private FormItemModel getCastedModel(BaseRowModel baseRowModel) {
        return (FormItemModel) baseRowModel;
    }
}
