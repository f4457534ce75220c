package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view. Layouts and bindings use it wherever text is shown; it keeps the
 * AppCompat tinting and text appearance of the theme.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Each constructor passes straight to AppCompatTextView, so XML attributes, tinting and the
     * theme's text appearance apply.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
