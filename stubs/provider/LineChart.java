// Replacement for MPAndroidChart's line chart data provider (MPAndroidChart is not on Maven Central;
// the callers import it from this package): a line chart over its data, its y range being the
// data's.
package provider;

import data.LineData;

public class LineChart {
    private final LineData lineData;

    public LineChart(LineData lineData) {
        this.lineData = lineData;
    }

    public float getYChartMax() {
        return lineData.z();
    }

    public float getYChartMin() {
        return lineData.B();
    }

    public LineData getLineData() {
        return lineData;
    }
}
