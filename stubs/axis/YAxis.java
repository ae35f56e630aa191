// Replacement for MPAndroidChart's YAxis (MPAndroidChart is not on Maven Central; the callers import
// it from this package): a y axis over a value range. o() and J() are the names the callers read its
// maximum and minimum by.
package axis;

import components.AxisBase;

public class YAxis extends AxisBase {

    public YAxis(float axisMinimum, float axisMaximum) {
        super(axisMinimum, axisMaximum);
    }

    /** The axis maximum. */
    public float o() {
        return axisMaximum;
    }

    /** The axis minimum. */
    public float J() {
        return axisMinimum;
    }
}
