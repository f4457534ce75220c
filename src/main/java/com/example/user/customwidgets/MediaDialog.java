/*
 * Wraps a title-less Dialog around an inflated DocSelectionPopupBinding whose MediaPopupModel
 * flags decide which rows appear. The window is made transparent, full width and bottom-aligned.
 * Row listeners are set once in the constructor and read the callback field at tap time. So show
 * supplies the callback, a later show replaces it, and with a null callback a tap only closes the
 * popup.
 */
package com.example.user.customwidgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rallelin.customwidgets.databinding.DocSelectionPopupBinding;

/**
 * Popup at the bottom of the screen that lets the user pick where an attachment comes from.
 * Each source row is shown only when its flag is set; a tap on a row closes the popup and
 * reports the row's TYPE_ to the callback given to show.
 */
public class MediaDialog {

    /**
     * One value per row, passed to onItemClick; the numbers only tell the rows apart.
     */
    public static final int TYPE_GALARY = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_FILE = 4;
    public static final int TYPE_CONTACT = 5;
    public static final int TYPE_CAMERA = 6;

    private final Dialog dialog;
    private final DocSelectionPopupBinding binding;
    private MediaSelctionClick mediaSelctionClick;

    public MediaDialog(Activity activity, boolean galary, boolean camera, boolean file, boolean video,
                       boolean audio, boolean contact) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DocSelectionPopupBinding.inflate(activity.getLayoutInflater());
        binding.setMediaPopupModel(new MediaPopupModel(galary, camera, file, video, audio, contact));
        // Bindings run at once, so row visibility is settled before the view is placed in the
        // dialog.
        binding.executePendingBindings();
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, content height and bottom gravity make the popup sit along the bottom edge
        // of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        setRowClick(binding.linGalary, TYPE_GALARY);
        setRowClick(binding.linCamera, TYPE_CAMERA);
        setRowClick(binding.linFile, TYPE_FILE);
        setRowClick(binding.linVideo, TYPE_VIDEO);
        setRowClick(binding.linAudio, TYPE_AUDIO);
        setRowClick(binding.linContact, TYPE_CONTACT);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void setRowClick(View row, final int type) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is gone even if the
                // callback opens another screen or throws.
                dialog.dismiss();
                if (mediaSelctionClick != null) {
                    mediaSelctionClick.onItemClick(type);
                }
            }
        });
    }

    /**
     * Each call replaces the callback used by every row, including for a dialog that is already
     * showing.
     */
    public void show(MediaSelctionClick mediaSelctionClick) {
        this.mediaSelctionClick = mediaSelctionClick;
        dialog.show();
    }
}
