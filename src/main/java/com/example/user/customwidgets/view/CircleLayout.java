/*
 * The single float angle is the whole rotation state: layoutChildren places every child from it,
 * drags add finger movement to it, and rotateTo animates it to a new angle before the selection
 * callbacks fire. Touches never reach the children, because onInterceptTouchEvent takes every
 * event; onTouchEvent separates drags from taps with the touch slop, and onTap hit-tests children
 * by their laid-out bounds. An animation that is cancelled by a new touch or by setSelectedItem
 * reports nothing.
 */
package com.example.user.customwidgets.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * A menu whose children sit evenly on a circle that the user turns with a finger. The child at
 * the top is the selected one. When a drag ends the circle settles on the nearest child; a tap on
 * another child turns that child to the top, a tap on the selected child is an item click, and a
 * tap inside the circle is a centre click. A child's name in the callbacks is its content
 * description.
 */
public class CircleLayout extends ViewGroup {

    /**
     * Called after a rotation settles, with the child now at the top.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, String name);
    }

    /**
     * Called only for a tap on the child that is already at the top.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String name);
    }

    /**
     * Called after the same settled rotations as OnItemSelectedListener, with the child's index as
     * well.
     */
    public interface OnRotationFinishedListener {
        void onRotationFinished(View view, String name, int position);
    }

    /**
     * Called when a drag passes the touch slop, and when a tap starts turning another child to the
     * top.
     */
    public interface OnRotationStartListener {
        void onRotationStart();
    }

    /**
     * Called for a tap that hits no child and lies inside the inner edge of the ring.
     */
    public interface OnCenterClickListener {
        void onCenterClick();
    }

    /** Angle of the selected slot, in degrees clockwise from three o'clock. */
    private static final float SELECTED_ANGLE = 270f;

    private OnItemSelectedListener onItemSelectedListener;
    private OnItemClickListener onItemClickListener;
    private OnRotationFinishedListener onRotationFinishedListener;
    private OnRotationStartListener onRotationStartListener;
    private OnCenterClickListener onCenterClickListener;

    /** Rotation of the whole circle; child i sits at SELECTED_ANGLE + angle + i * step. */
    private float angle;
    /**
     * Finger angle at the previous move; each move adds only the change since then.
     */
    private float lastTouchAngle;
    /**
     * Where the touch went down; the slop is measured from this point.
     */
    private float downX, downY;
    private boolean isDragging;
    /**
     * Kept so that a new touch or setSelectedItem can cancel a running turn.
     */
    private ValueAnimator animator;
    private final int touchSlop;

    public CircleLayout(Context context) {
        this(context, null);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnRotationFinishedListener(OnRotationFinishedListener listener) {
        onRotationFinishedListener = listener;
    }

    public void setOnRotationStartListener(OnRotationStartListener listener) {
        onRotationStartListener = listener;
    }

    public void setOnCenterClickListener(OnCenterClickListener listener) {
        onCenterClickListener = listener;
    }

    /**
     * Turns the circle at once, without callbacks, so that the child at position is selected.
     */
    public void setSelectedItem(int position) {
        if (animator != null) {
            animator.cancel();
        }
        // Example: four children give step 90, and position 1 gives angle -90, so child 1 sits at
        // 270 - 90 + 90 = 270, the top. A position past the count wraps, so 5 acts like 1.
        angle = getChildCount() == 0 ? 0 : -position * step();
        layoutChildren();
    }

    public int getSelectedItemPosition() {
        int count = getChildCount();
        if (count == 0) {
            return -1;
        }
        // Java's remainder keeps the sign, so a positive angle can give a negative value, which is
        // shifted up. Example: four children, angle 90: round(-1) = -1, -1 % 4 = -1, so position
        // 3, whose slot is 270 + 90 + 270 = 630, the top again.
        int position = Math.round(-angle / step()) % count;
        return position < 0 ? position + count : position;
    }

    public View getSelectedItem() {
        int position = getSelectedItemPosition();
        return position < 0 ? null : getChildAt(position);
    }

    private float step() {
        return 360f / getChildCount();
    }

    private int childSize() {
        // Must match the child size given in onMeasure, or the layout boxes would differ from the
        // measured views.
        return Math.min(getWidth(), getHeight()) / 5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childSpec = MeasureSpec.makeMeasureSpec(Math.min(width, height) / 5, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int size = childSize();
        // The radius puts each child's outer edge on the view's edge. Example: 500 x 500 gives
        // size 100 and radius 200; the child at 270 degrees lands at x 200, y 0, since screen y
        // grows downward and 270 is straight up.
        float radius = Math.min(getWidth(), getHeight()) / 2f - size / 2f;
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            double radians = Math.toRadians(SELECTED_ANGLE + angle + i * step());
            int x = Math.round(centreX + radius * (float) Math.cos(radians) - size / 2f);
            int y = Math.round(centreY + radius * (float) Math.sin(radians) - size / 2f);
            getChildAt(i).layout(x, y, x + size, y + size);
        }
    }

    private float touchAngle(float x, float y) {
        // atan2 with y growing downward gives degrees clockwise from three o'clock, in -180..180,
        // the same frame as the slot angles.
        return (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every event keeps child views from handling touches; taps on children are
        // resolved in onTap instead.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                downX = event.getX();
                downY = event.getY();
                lastTouchAngle = touchAngle(downX, downY);
                isDragging = false;
                // Stops a scrolling parent from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    isDragging = true;
                    if (onRotationStartListener != null) {
                        onRotationStartListener.onRotationStart();
                    }
                }
                if (isDragging) {
                    float current = touchAngle(event.getX(), event.getY());
                    // normalize absorbs the jump where atan2 wraps: from 170 to -170 the raw
                    // change is -340, which becomes 20.
                    angle += normalize(current - lastTouchAngle);
                    lastTouchAngle = current;
                    layoutChildren();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // Snaps to the nearest slot: step 90 and angle -100 give round(1.11) = 1, so
                    // the target is -90.
                    rotateTo(Math.round(-angle / step()) * -step());
                } else {
                    onTap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    // A cancelled gesture still settles on a slot but is never taken as a tap.
                    rotateTo(Math.round(-angle / step()) * -step());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        int selected = getSelectedItemPosition();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Touch coordinates and child bounds are both relative to this view, so they can be
            // compared directly.
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                if (i == selected) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(child, nameOf(child));
                    }
                } else {
                    // Example for the turn below: four children, angle 0, a tap on child 3 gives
                    // normalize(-270) = 90, a quarter turn instead of three.
                    if (onRotationStartListener != null) {
                        onRotationStartListener.onRotationStart();
                    }
                    // The shortest way round to the selected slot.
                    rotateTo(angle + normalize(-i * step() - angle));
                }
                return;
            }
        }
        // Inner edge of the ring: 500 x 500 gives 250 - 100 = 150 pixels from the centre.
        float radius = Math.min(getWidth(), getHeight()) / 2f - childSize();
        if (Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f) < radius && onCenterClickListener != null) {
            onCenterClickListener.onCenterClick();
        }
    }

    /**
     * Animates the circle to the given rotation, then reports the selected child.
     */
    private void rotateTo(float target) {
        // Starts from the current angle, so the turn picks up where a drag or an interrupted turn
        // left off.
        animator = ValueAnimator.ofFloat(angle, target);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                layoutChildren();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // An Animator calls onAnimationEnd after onAnimationCancel too; this flag keeps a
            // cancelled turn from reporting a selection.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Kept within one turn so that positions stay small.
                angle = angle % 360f;
                // Removing whole turns changes round(-angle / step) by a multiple of the count, so
                // the selected position stays the same.
                View view = getSelectedItem();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(view, nameOf(view));
                }
                if (onRotationFinishedListener != null) {
                    onRotationFinishedListener.onRotationFinished(view, nameOf(view), getSelectedItemPosition());
                }
            }
        });
        animator.start();
    }

    private static float normalize(float degrees) {
        // The remainder keeps the sign of its input, and the two branches bring the result into
        // -180..180: 270 becomes -90 and -270 becomes 90.
        degrees = degrees % 360f;
        if (degrees > 180f) {
            degrees -= 360f;
        } else if (degrees < -180f) {
            degrees += 360f;
        }
        return degrees;
    }

    private static String nameOf(View view) {
        // Null when the view or its content description is null.
        return view == null || view.getContentDescription() == null ? null : view.getContentDescription().toString();
    }
}
