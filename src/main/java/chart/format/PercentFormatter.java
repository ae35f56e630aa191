/*
 * Formats entry values and axis labels in the same way: the number, then " %". The value is
 * printed as given and not scaled by 100, so 12.34 becomes "12.3 %" with the default pattern.
 */
package chart.format;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentFormatter implements EntryValueFormatter, AxisValueFormatter {

    public DecimalFormat decimalFormat;

    public PercentFormatter() {
        // Grouped, with exactly one fraction digit.
        decimalFormat = new DecimalFormat("###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(value) + " %";
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return decimalFormat.format(value) + " %";
    }

    public int getDecimalDigits() {
        // Reports the one digit of the default pattern, even when a custom format with another
        // precision was passed in.
        return 1;
    }

    /**
     * Allow a custom decimalformat
     */
    public PercentFormatter(DecimalFormat format) {
        // The given format is used as it is, and " %" is still appended after it.
        this.decimalFormat = format;
    }
}
