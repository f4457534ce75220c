package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * The app's card; rows and dashboard cells set its colour, radius and elevation.
 */
public class CustomCardView extends CardView {

    /**
     * Each constructor passes straight to CardView, so XML card attributes and theme defaults
     * apply unchanged.
     */
    public CustomCardView(Context context) {
        super(context);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
