package chart.format;

import axis.YAxis;
import provider.LineChart;

/**
 * Computes the value a y axis should start from, given the chart.
 */
public interface AxisMinimumCalculator {

    float calculateMinimum(YAxis yAxis, LineChart lineChart);
}
