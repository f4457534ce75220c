package com.example.user.customwidgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A borderless dialog with only a spinning progress bar, shown while an API call or a database
 * task runs. Callers show it and hide or dismiss it when the work is done.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        // This must come before setContentView, since window features cannot be requested once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Only the spinner is seen; the dim behind it stays.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close it. Back still cancels, because setCancelable is left at its
        // default.
        setCanceledOnTouchOutside(false);
    }
}
