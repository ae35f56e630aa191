// Replacement for MPAndroidChart's BarChart (MPAndroidChart is not on Maven Central): a view that
// draws one bar per entry, scaled to the highest entry, over its x-axis label, with the data set's
// label (if any) above the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> labels = Collections.emptyList();
    private List<BarEntry> entries = Collections.emptyList();
    private String label = "";

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        axisPaint.setColor(Color.LTGRAY);
        axisPaint.setStrokeWidth(density);
    }

    /** The x-axis labels: the label at index i is drawn under the bar at x = i. */
    public void setLabels(List<String> labels) {
        this.labels = new ArrayList<>(labels);
        invalidate();
    }

    public List<String> getLabels() {
        return labels;
    }

    /** The bars, their data set label and their colour. */
    public void setData(List<BarEntry> entries, String label, int color) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
        barPaint.setColor(color);
        invalidate();
    }

    public List<BarEntry> getData() {
        return entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int slots = labels.size();
        float max = 0f;
        for (BarEntry entry : entries) {
            slots = Math.max(slots, (int) entry.getX() + 1);
            max = Math.max(max, entry.getY());
        }
        if (slots == 0) {
            return;
        }
        float textHeight = textPaint.getFontSpacing();
        float top = getPaddingTop() + (label.isEmpty() ? 0 : textHeight);
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        float left = getPaddingLeft();
        float slotWidth = (getWidth() - left - getPaddingRight()) / slots;
        if (!label.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, left, getPaddingTop() - textPaint.ascent(), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        canvas.drawLine(left, bottom, getWidth() - getPaddingRight(), bottom, axisPaint);
        for (BarEntry entry : entries) {
            float centre = left + slotWidth * (entry.getX() + 0.5f);
            float height = max > 0 ? (bottom - top) * entry.getY() / max : 0f;
            canvas.drawRect(centre - slotWidth * 0.3f, bottom - height, centre + slotWidth * 0.3f, bottom, barPaint);
        }
        float right = getWidth() - getPaddingRight();
        for (int i = 0; i < labels.size(); i++) {
            // Kept inside the view: the first and last labels may be wider than their slot.
            float half = textPaint.measureText(labels.get(i)) / 2;
            float x = Math.max(left + half, Math.min(right - half, left + slotWidth * (i + 0.5f)));
            canvas.drawText(labels.get(i), x, bottom + textHeight, textPaint);
        }
    }
}
