// Replacement for MPAndroidChart's LineData (MPAndroidChart is not on Maven Central; the callers
// import it from this package): the points of a line chart and their y range. z() and B() are the
// names the callers read the highest and lowest y value by.
package data;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class LineData {
    private float yMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;

    public LineData(List<? extends Entry> entries) {
        for (Entry entry : entries) {
            yMax = Math.max(yMax, entry.c());
            yMin = Math.min(yMin, entry.c());
        }
    }

    /** The highest y value. */
    public float z() {
        return yMax;
    }

    /** The lowest y value. */
    public float B() {
        return yMin;
    }
}
