// Stand-in for MPAndroidChart (com.github.mikephil.charting, v2 API), which no registry serves.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A plain vertical bar chart: one bar per entry, scaled to the largest value, with the value above
 * the bar, the x labels under (or over) the bars and the description in the bottom right corner.
 * Zoom, shadows and the legend are not drawn.
 */
public class BarChart extends View {
    private BarData data;
    private String description = "Description";
    private int maxVisibleValueCount = 100;
    /**
     * The real chart lets the user zoom by touch, and this flag makes a pinch scale both axes
     * together. This stub handles no touches and only stores the flag.
     */
    private boolean pinchZoom;
    /**
     * The real chart draws a full-height shadow behind each bar when this is set. onDraw here
     * never reads it.
     */
    private boolean drawBarShadow;
    private boolean drawGridBackground = true;
    /**
     * The real chart draws the left axis' value labels and grid lines. This stub draws neither and
     * keeps only the grid flag, as it does for xAxis.
     */
    private final YAxis axisLeft = new YAxis();
    private final XAxis xAxis = new XAxis();
    /**
     * The real chart draws a legend of its data sets while it is enabled. This stub never draws
     * one.
     */
    private final Legend legend = new Legend();
    // 0..1, grows while animateY runs
    private float phaseY = 1f;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        textPaint.setColor(Color.DKGRAY);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(dp(1));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Grows the bars from the bottom over the given time.
     */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Removes the bars and labels but keeps the chart's settings.
     */
    public void clearValues() {
        data = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = dp(12);
        textPaint.setTextSize(textSize);
        float left = getPaddingLeft() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float top = getPaddingTop() + dp(8);
        float bottom = getHeight() - getPaddingBottom() - dp(8) - textSize * 2;
        if (drawGridBackground) {
            barPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, barPaint);
        }
        if (description != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, right, getHeight() - getPaddingBottom() - dp(4), textPaint);
        }
        canvas.drawLine(left, bottom, right, bottom, linePaint);
        canvas.drawLine(left, top, left, bottom, linePaint);
        if (data == null || data.getXVals() == null || data.getXVals().size() == 0)
            return;
        int count = data.getXVals().size();
        float slot = (right - left) / count;
        float max = data.getYMax() <= 0 ? 1 : data.getYMax();
        float valueTop = top + textSize * 1.5f;
        boolean drawValues = count <= maxVisibleValueCount;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSets().size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            float space = slot * set.getBarSpacePercent() / 100f / 2f;
            List<BarEntry> entries = set.getEntries();
            barPaint.setColor(set.getColor());
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                float x = left + slot * entry.getXIndex();
                float barTop = bottom - (bottom - valueTop) * (entry.getVal() / max) * phaseY;
                canvas.drawRect(x + space, barTop, x + slot - space, bottom, barPaint);
                if (drawValues) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(formatValue(entry.getVal()), x + slot / 2, barTop - dp(4), textPaint);
                }
            }
        }
        textPaint.setTextSize(textSize);
        // labels are drawn every (skip + 1)th slot when they are wider than their slot
        int skip = 0;
        for (int i = 0; i < count; i++) {
            String label = data.getXVals().get(i);
            if (label != null && textPaint.measureText(label) > slot)
                skip = xAxis.getSpaceBetweenLabels();
        }
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + textSize * 1.2f : top - dp(2);
        for (int i = 0; i < count; i += skip + 1) {
            String label = data.getXVals().get(i);
            if (label != null)
                canvas.drawText(label, left + slot * i + slot / 2, labelY, textPaint);
        }
    }

    private String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
