package chart.format;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LargeValueFormatter implements EntryValueFormatter, AxisValueFormatter {

    public String[] SUFFIXES = new String[]{
            "", "k", "m", "b", "t"
    };

    /**
     * Maximum length of the formatted value
     */
    public static final int MAX_LENGTH = 5;

    public DecimalFormat decimalFormat;
    public String suffix = "";

    public LargeValueFormatter() {
        decimalFormat = new DecimalFormat("###E00");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatValue(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return formatValue(value) + suffix;
    }

    /**
     * Set an appendix text to be added at the end of the formatted number.
     */
    public LargeValueFormatter(String appendix) {
        this();
        suffix = appendix;
    }

    /**
     * Set a custom suffixes array.
     */
    public void setSuffixes(String[] suffixes) {
        // Each instance keeps its own suffixes, so other formatters are not changed.
        SUFFIXES = suffixes;
    }

    /**
     * Set an appendix text to be added at the end of the formatted value.
     */
    public void setSuffix(String appendix) {
        suffix = appendix;
    }

    public int getDecimalDigits() {
        return 0;
    }

    public final String formatValue(double value) {

        String newValue = decimalFormat.format(value);

        int length = newValue.length();
        // The exponent is read from the last two characters, so exponent "06" gives level 6.
        int suffixLevel = Integer.valueOf("" + Character.getNumericValue(newValue.charAt(length - 2))
                + Character.getNumericValue(newValue.charAt(length - 1)));

        // Replaces the exponent with a suffix: level 6 picks SUFFIXES[2], "m". The default array
        // covers exponents up to 14.
        newValue = newValue.replaceAll("E[0-9][0-9]", SUFFIXES[suffixLevel / 3]);

        // Make sure our value has no more characters than specified by MAX_LENGTH
        while (newValue.length() > MAX_LENGTH || newValue.matches("[0-9]+\\.[a-z]")) {
            newValue = newValue.substring(0, newValue.length() - 2) + newValue.substring(newValue.length() - 1);
        }

        return newValue;
    }
}
