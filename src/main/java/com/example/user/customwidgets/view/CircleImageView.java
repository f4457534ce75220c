package com.example.user.customwidgets.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image for CircleLayout menus; it carries the menu item it stands for as its custom
 * tag.
 */
public class CircleImageView extends com.example.user.customwidgets.CircleImageView {

    /**
     * Kept apart from View.setTag, so the menu item can be held without clashing with other uses
     * of the view tag.
     */
    private Object customTag;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until setCustomTag is called.
     */
    public Object getCustomTag() {
        return customTag;
    }

    public void setCustomTag(Object customTag) {
        this.customTag = customTag;
    }
}
