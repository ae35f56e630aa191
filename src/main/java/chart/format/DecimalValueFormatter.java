/*
 * Axis label formatter that prints values with grouping and a fraction digit count fixed in the
 * constructor. It has no setter, so changing the count means building a new instance.
 */
package chart.format;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public class DecimalValueFormatter implements AxisValueFormatter {

    public DecimalFormat decimalFormat;
    public int decimalDigits;

    public DecimalValueFormatter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < decimalDigits; ++i) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return decimalFormat.format(value);
    }
}
