package chart.format;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Implementations in this package read only value and, for stacked bars, entry; the other
 * arguments are ignored.
 */
public interface EntryValueFormatter {
    /**
     * Called when a value of an entry is to be formatted.
     *
     * @param value            float value to be formatted
     * @param entry            the entry the value belongs to
     * @param dataSetIndex     the index of the DataSet the entry belongs to
     * @param viewPortHandler  the view port handler
     * @return                 formatted string label
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex,
                             ViewPortHandler viewPortHandler);
}
