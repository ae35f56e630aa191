/*
 * Converts a Date into a localized weekday name, looking up a string resource through the
 * application context.
 */
package com.lornemex.ui

import com.lornemex.base.BaseApplication

import java.util.Calendar
import java.util.Date

fun Date.formatWeek() :String{

    return this.getWeekDayByDate()
}
private fun Date.getWeekDayByDate(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) in the default time zone, so exactly one
    // branch appends; e.g. a Wednesday gives 4 and the wen_caps string.
    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
    var weekDay = ""
    // BaseApplication.context must be set before this is called, or the non-null assertion throws.
    val resources = BaseApplication.context!!.resources
    if (dayOfWeek == 1) {
        weekDay += resources.getString(R.string.sun_caps)
    }
    if (dayOfWeek == 2) {
        weekDay += resources.getString(R.string.mon_caps)
    }
    if (dayOfWeek == 3) {
        weekDay += resources.getString(R.string.tue_caps)
    }
    if (dayOfWeek == 4) {
        weekDay += resources.getString(R.string.wen_caps)
    }
    if (dayOfWeek == 5) {
        weekDay += resources.getString(R.string.thu_caps)
    }
    if (dayOfWeek == 6) {
        weekDay += resources.getString(R.string.fri_caps)
    }
    if (dayOfWeek == 7) {
        weekDay += resources.getString(R.string.sat_caps)
    }
    return weekDay
}
