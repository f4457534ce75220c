/*
 * Binds one scanned-contact row, backed by an EdirectoryItem, and turns taps on its parts into
 * integer codes for the inherited itemClick listener. The constructor registers this holder on the
 * phone and email fields, the action icons, the request button and the row root. onClick switches
 * on the tapped view's id, while the popup icon opens a drop-down with a single button that
 * reports code 14 for the row it was opened from.
 */
package com.rallelin.app.edirectory.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowScanedContactBinding;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

public class ScanedContactListViewHolder extends BaseViewHolder implements View.OnClickListener {
    RowScanedContactBinding binding;

    public ScanedContactListViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
        binding.txtCell.setOnClickListener(this);
        binding.txtCell2.setOnClickListener(this);
        binding.txtEmail.setOnClickListener(this);
        binding.imgShowPopup.setOnClickListener(this);
        binding.imgAccept.setOnClickListener(this);
        binding.imgShowPopup.setOnClickListener(this);
        binding.imgReject.setOnClickListener(this);
        binding.btnSendReq.setOnClickListener(this);

        // Taps on the row outside the registered children reach the default case and send code 0.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // The pending image load is cleared before rebinding, so a recycled row cannot show the
        // previous item's picture.
        Glide.with(binding.imgEdirectory).clear(binding.imgEdirectory);
        binding.setEdirectoryItem((EdirectoryItem) model);
    }

    @Override
    public void onClick(View view) {
        // For example, a tap on txtCell2 sends (adapter position, 0, 0, 8) and imgReject sends
        // code 4.
        switch (view.getId()) {
            case R.id.txtCell:
                itemClick.onClick(getAdapterPosition(), 0, 0, 7);
                break;
            case R.id.txtCell2:
                itemClick.onClick(getAdapterPosition(), 0, 0, 8);
                break;
            case R.id.txtEmail:
                itemClick.onClick(getAdapterPosition(), 0, 0, 9);
                break;
            case R.id.imgShowPopup:
                // The popup keeps this layout position for its button callback instead of reading
                // the position again when the button is pressed.
                showPopup(getLayoutPosition(), view);
                break;

            case R.id.imgAccept:
                itemClick.onClick(getAdapterPosition(), 0, 0, 2);
                break;

            case R.id.imgReject:
                itemClick.onClick(getAdapterPosition(), 0, 0, 4);
                break;

            case R.id.btnSendReq:
                itemClick.onClick(getAdapterPosition(), 0, 0, 1);
                break;

            default:
                itemClick.onClick(getAdapterPosition(), 0, 0, 0);
                break;
        }
    }

    @SuppressLint("NewApi")
    protected void showPopup(int position, View v) {
        final PopupWindow popup = new PopupWindow(v.getContext());
        // A null parent is passed because the PopupWindow hosts the view; its size comes from
        // setWidth and setHeight instead.
        View view = ((LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_add_to_contact, null);

        popup.setContentView(view);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        popup.setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(v);
        popup.setBackgroundDrawable(new BitmapDrawable());
        // setElevation exists only from Lollipop onward, so the call is guarded by the SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(10);
        }

        Button btnDone = view.findViewById(R.id.btnAddToContact);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before code 14 is delivered to the listener.
                popup.dismiss();
                itemClick.onClick(position, 0, 0, 14);
            }
        });
    }
}
