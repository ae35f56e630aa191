package chart.format;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Custom formatter interface that allows formatting of
 * axis labels.
 *
 */
public interface AxisValueFormatter {

    /**
     * Called when a value from an axis is to be formatted.
     *
     * @param value the value to be formatted
     * @param axis  the axis the value belongs to
     */
    String getAxisLabel(float value, AxisBase axis);
}
