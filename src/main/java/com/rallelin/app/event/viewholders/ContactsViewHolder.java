/*
 * Binds a ContactModel to the contact cell through data binding and makes the whole cell
 * clickable. A click is passed on with the adapter position and the cell_contacts layout id. The
 * shared click callback uses that id to tell this row type from others in the same list.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.CellContactsBinding;
import com.rallelin.app.event.model.ContactModel;

/**
 * An attendee of the event who is in the phone's contacts.
 */
public class ContactsViewHolder extends BaseViewHolder implements View.OnClickListener {
    private CellContactsBinding binding;

    public ContactsViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setContactModel((ContactModel) model);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no click callback is set; the sub-position and action id are always
        // 0.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), 0, R.layout.cell_contacts, 0);
    }
}
