/*
 * Button subclass that adds no behaviour. Its constructors only pass the context, attributes and
 * default style attribute to AppCompatButton, so it works from both code and layouts.
 */
package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's button, styled by the theme's button style.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
