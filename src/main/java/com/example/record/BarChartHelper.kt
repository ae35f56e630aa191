package com.example.record

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Fills the record charts: the x-axis labels of each period type and the bars.
 */
object BarChartHelper {
    /**
     * Any type value other than these keeps the labels unchanged.
     */
    const val TYPE_WEEK = 0
    const val TYPE_MONTH = 1
    const val TYPE_YEAR = 2

    /**
     * Week: a label per day. Month: the first day of each week, so 28 labels don't overlap. Year:
     * without labels, the twelve months ending this month (paging moves by whole years, so the
     * month names are the same for every page).
     */
    fun setXAxisLabels(chart: BarChart, labels: List<String>, type: Int) {
        chart.setLabels(
            when (type) {
                // Keeps indices 0, 7, 14, 21 and 28; with 30 labels, five show and 25 are blank.
                TYPE_MONTH -> labels.mapIndexed { i, label -> if (i % 7 == 0) label else "" }
                TYPE_YEAR -> labels.ifEmpty {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    // Starts eleven months back so the twelfth label is this month: in May, last
                    // June through this May.
                    calendar.add(Calendar.MONTH, -11)
                    val monthFormat = SimpleDateFormat("MMM")
                    List(12) { monthFormat.format(calendar.time).also { calendar.add(Calendar.MONTH, 1) } }
                }
                else -> labels
            }
        )
    }

    /**
     * The entries drawn as bars of one colour; label names the data set (shown when not empty).
     */
    fun setBarData(chart: BarChart, entries: List<BarEntry>, label: String, color: Int) {
        chart.setData(entries, label, color)
    }
}
