package com.lornemex.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A day as StepData.date and the other stored dates hold it: yyyy-MM-dd.
 */
fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

/**
 * A moment to the second, yyyy-MM-dd HH:mm:ss.
 */
fun formatTime(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)

/**
 * The month of a date, yyyy-MM.
 */
fun Date.formatMonth(): String = SimpleDateFormat("yyyy-MM", Locale.US).format(this)

/**
 * A short day label for charts, MM-dd.
 */
fun Date.formatMonthAndDay(): String = SimpleDateFormat("MM-dd", Locale.US).format(this)
