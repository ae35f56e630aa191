// Replacement for MPAndroidChart's AxisBase (MPAndroidChart is not on Maven Central; the callers
// import it from this package): an axis over a value range, handed to the axis label formatters.
package components;

public abstract class AxisBase {
    protected final float axisMinimum;
    protected final float axisMaximum;

    protected AxisBase(float axisMinimum, float axisMaximum) {
        this.axisMinimum = axisMinimum;
        this.axisMaximum = axisMaximum;
    }
}
