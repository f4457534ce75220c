/*
 * Binds a QrCodeModel into the QR-code event row and forwards taps on its qRCode view to the
 * adapter's click callback.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEventQrCodeBinding;
import com.rallelin.app.event.model.QrCodeModel;

/**
 * Event row that offers attendance by scanning the event QR code.
 */
public class EventQRCodeViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowEventQrCodeBinding binding;

    public EventQRCodeViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.qRCode.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // A model of any other type throws ClassCastException.
        binding.setQrCodeModel((QrCodeModel) model);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is RecyclerView.NO_POSITION if the row is being removed; the layout
        // id identifies this kind of row.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_event_qr_code, 0);
    }
}
