// Replacement for MPAndroidChart's YAxis (MPAndroidChart is not on Maven Central): a y axis over a
// value range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public YAxis(float axisMinimum, float axisMaximum) {
        super(axisMinimum, axisMaximum);
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
