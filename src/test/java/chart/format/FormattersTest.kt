/*
 * Checks the chart formatters on fixed inputs: large numbers with a suffix, axis labels chosen by
 * position, and labels on stacked bars.
 */
package chart.format

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {
    @Test
    fun largeValuesGetASuffixAndLabelsOnlyWholePositions() {
        val large = LargeValueFormatter()
        assertEquals("1.23k", large.formatValue(1234.0))
        assertEquals("2.5m", large.formatValue(2500000.0))
        val labels = LabelAxisFormatter(listOf("a", "b", "c"))
        // Positions map to list indices, so 2f is the third label, while 2.5f is not whole and 3f
        // is past the end.
        assertEquals("c", labels.getAxisLabel(2f, null))
        assertEquals("", labels.getAxisLabel(2.5f, null))
        assertEquals("", labels.getAxisLabel(3f, null))
    }

    @Test
    fun aStackedBarIsLabelledOnceAtItsTop() {
        val formatter = StackedBarValueFormatter(false, " steps", 0)
        val stacked = BarEntry(0f, floatArrayOf(1000f, 2000f))
        // The stacked entry sums to 3000; the top segment (2000) carries that total and the lower
        // one gets an empty label.
        assertEquals("", formatter.getFormattedValue(1000f, stacked, 0, null))
        assertEquals("3,000 steps", formatter.getFormattedValue(2000f, stacked, 0, null))
        assertEquals("500 steps", formatter.getFormattedValue(500f, Entry(0f, 500f), 0, null))
    }
}
