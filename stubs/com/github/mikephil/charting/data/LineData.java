// Replacement for MPAndroidChart's LineData (MPAndroidChart is not on Maven Central): the points of a
// line chart and their y range.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    private float yMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;

    public LineData(List<? extends Entry> entries) {
        for (Entry entry : entries) {
            yMax = Math.max(yMax, entry.getY());
            yMin = Math.min(yMin, entry.getY());
        }
    }

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }
}
