// Replacement for MPAndroidChart's LineChart (MPAndroidChart is not on Maven Central): a line chart
// over its data, its y range being the data's.
package com.github.mikephil.charting.charts;

import com.github.mikephil.charting.data.LineData;

public class LineChart {
    private final LineData lineData;

    /**
     * Built from its data, not a view, unlike MPAndroidChart's.
     */
    public LineChart(LineData lineData) {
        this.lineData = lineData;
    }

    public float getYChartMax() {
        return lineData.getYMax();
    }

    public float getYChartMin() {
        return lineData.getYMin();
    }

    public LineData getLineData() {
        return lineData;
    }
}
