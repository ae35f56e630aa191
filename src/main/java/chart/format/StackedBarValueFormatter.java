package chart.format;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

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
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // With showAll off, a stacked BarEntry is labelled once: only the value equal to the last
        // element of getYVals() shows getY(), and the others get "". Other entries are formatted as
        // they are.
        if (!showAll) {
            if (entry instanceof BarEntry) {
                BarEntry barEntry = (BarEntry) entry;
                float[] vals = barEntry.getYVals();
                if (vals != null) {
                    return vals[vals.length - 1] == value ? decimalFormat.format(barEntry.getY()) + suffix : "";
                } else
                    return decimalFormat.format(value) + suffix;
            }
        }
        return decimalFormat.format(value) + suffix;
    }
}
