/*
 * Strategy that computes a Y-axis minimum from the axis and its line chart.
 */
package chart.format;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

public interface AxisMinimumCalculator {

    float calculateMinimum(YAxis yAxis, LineChart lineChart);
}
