/*
 * Formats chart entry values as grouped decimals with a fixed number of fraction digits. The
 * constructor goes through setDecimalDigits, so decimalFormat is built from the same count that
 * decimalDigits records.
 */
package chart.format;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class DecimalEntryFormatter implements EntryValueFormatter {

    /**
     * Public, so assigning it directly does not rebuild decimalFormat; use setDecimalDigits
     * instead.
     */
    public int decimalDigits;
    public DecimalFormat decimalFormat;

    public DecimalEntryFormatter(int decinmalDigits) {
        setDecimalDigits(decinmalDigits);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(value);
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        // Builds the fraction part of the pattern. A count of 0 or less adds no point, and 2 adds
        // ".00", so 1234.5 prints as "1,234.50" in an English locale.
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < decimalDigits; ++i) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }
}
