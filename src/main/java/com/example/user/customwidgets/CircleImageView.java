/*
 * Clips the normal image drawing to a circle centred in the padded content area. The circle path
 * is rebuilt on every draw, so changes to size or padding take effect without extra bookkeeping.
 */
package com.example.user.customwidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view drawn inside the largest circle that fits its content area, used for profile
 * pictures and round icons.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        clipPath.reset();
        // The radius is half the shorter side. For example, a 200x120 content area with padding 10
        // gives centre (110, 70) and radius 60, so the wider sides of the image are cut off.
        clipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from applying to anything drawn on this
        // canvas after the view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
