// Replacement for MPAndroidChart's AxisBase (MPAndroidChart is not on Maven Central): an axis over a value range, handed to the axis label formatters.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    protected final float axisMinimum;
    protected final float axisMaximum;

    /**
     * Range fixed here, unlike MPAndroidChart's settable one.
     */
    protected AxisBase(float axisMinimum, float axisMaximum) {
        this.axisMinimum = axisMinimum;
        this.axisMaximum = axisMaximum;
    }
}
