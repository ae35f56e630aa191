package chart.format;

import axis.YAxis;
import data.LineData;
import provider.LineChart;

public class DefaultAxisMinimum implements AxisMinimumCalculator {

    @Override
    public float calculateMinimum(YAxis yAxis, LineChart lineChart) {
        float mAxisMaximum = lineChart.getYChartMax();
        float mAxisMinimum = lineChart.getYChartMin();
        LineData data = lineChart.getLineData();
        float minimum = 0f;
        // Returns 0 when yAxis.o() is positive and yAxis.J() negative; otherwise a chart bound,
        // which each data sign check can replace with 0.
        if (!(yAxis.o() > 0 && yAxis.J() < 0)) {
            float max = data.z() > 0 ? 0f : mAxisMaximum;
            float min = data.B() < 0 ? 0f : mAxisMinimum;
            minimum = yAxis.J() >= 0 ? min : max;
        }
        return minimum;
    }
}
