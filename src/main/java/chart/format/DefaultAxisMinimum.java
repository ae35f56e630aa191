package chart.format;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class DefaultAxisMinimum implements AxisMinimumCalculator {

    @Override
    public float calculateMinimum(YAxis yAxis, LineChart lineChart) {
        float mAxisMaximum = lineChart.getYChartMax();
        float mAxisMinimum = lineChart.getYChartMin();
        LineData data = lineChart.getLineData();
        float minimum = 0f;
        // Returns 0 when the axis maximum is positive and the axis minimum negative; otherwise a
        // chart bound, which each data sign check can replace with 0.
        if (!(yAxis.getAxisMaximum() > 0 && yAxis.getAxisMinimum() < 0)) {
            float max = data.getYMax() > 0 ? 0f : mAxisMaximum;
            float min = data.getYMin() < 0 ? 0f : mAxisMinimum;
            minimum = yAxis.getAxisMinimum() >= 0 ? min : max;
        }
        return minimum;
    }
}
