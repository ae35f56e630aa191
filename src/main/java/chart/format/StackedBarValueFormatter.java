package chart.format;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class StackedBarValueFormatter implements EntryValueFormatter {

    public DecimalFormat decimalFormat;
    public boolean showAll;
    public String suffix;

    public StackedBarValueFormatter(boolean showAll, String suffix, int decimalDigits) {
        this.showAll = showAll;
        this.suffix = suffix;
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < decimalDigits; ++i) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }

        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, utils.ViewPortHandler viewPortHandler) {
        // With showAll off, a BarEntry whose t() is not null is labelled once: only the value
        // equal to the last element of t() shows c(), and the others get "". Other entries are
        // formatted as they are.
        if (!showAll) {
            if (entry instanceof BarEntry) {
                BarEntry barEntry = (BarEntry) entry;
                float[] vals = barEntry.t();
                if (vals != null) {
                    return vals[vals.length - 1] == value ? decimalFormat.format(barEntry.c()) + suffix : "";
                } else
                    return decimalFormat.format(value) + suffix;
            }
        }
        return decimalFormat.format(value) + suffix;
    }
}
