package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowFormProfileBinding;

/**
 * Profile picture row; a tap on the picture or its button is sent as action 5 so the screen opens
 * the image picker.
 */
public class FormProfileViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowFormProfileBinding binding;

    public FormProfileViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The picture and the button share one listener, so either one sends the same action.
        binding.floatingBtn.setOnClickListener(this);
        binding.imgProfilePic.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel object) {
        binding.setFormItemModel((FormItemModel) object);
    }

    @Override
    public void onClick(View v) {
        if (itemClick != null) {
            // No sub position (-1) or layout id (0) is passed; action 5 alone marks the picture
            // tap.
            itemClick.onClick(getAdapterPosition(), -1, 0, 5);
        }
    }
}
