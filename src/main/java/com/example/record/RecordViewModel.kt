/*
 * Builds the walking-record screen data for three ranges: the 28 days, 7 days or 12 months ending
 * at a given date. Each init method runs on a background coroutine and looks up a StepData per
 * day, falling back to a default StepData() when the service or its result is null. It then turns
 * step counts into distance and calories and posts a range caption and a RecordData total. Last,
 * it switches to the main thread to give the bar values and x-axis labels to BarChartHelper.
 */
package com.example.record

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.lornemex.base.BaseViewModel
import com.lornemex.common.bean.RecordData
import com.lornemex.common.bean.StepData
import com.lornemex.ui.R
import com.lornemex.ui.formatWeek
import com.lornemex.utils.LogUtils
import com.lornemex.utils.format
import com.lornemex.utils.formatMonth
import com.lornemex.utils.formatMonthAndDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordViewModel : BaseViewModel<Any>() {
    /**
     * Range caption posted by all three init methods: a localized "last …" string when the range
     * ends at the present, else an explicit start–end text.
     */
    var weeklyDateStringLiveData = MutableLiveData<String>()
    /**
     * Receives the RecordData filled by the most recent init call to finish.
     */
    var recordDataLiveData = MutableLiveData<RecordData>()
    /**
     * Uses the default locale, so month names follow the device language.
     */
    private val dateFormat = SimpleDateFormat("MMMM dd, yyyy")
    private val yearFormat = SimpleDateFormat("MMMM , yyyy")

    fun initMonthStepData(chart: BarChart, date: Date, context: Context) {
        // Each call fills its own record and bar list, so calls that overlap (a tab tapped while
        // another is still loading) don't add into each other's totals.
        val recordData = RecordData()
        val barEntries = mutableListOf<BarEntry>()
        var datesList = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        // Bar i is the day 27 − i days before date, so bar 0 is the oldest day and bar 27 is date
        // itself.
        launchOnIO {
            for (i in 0..27) {
                // The calendar must be reset every pass, because add() moves it and the i == 0
                // branch points it at today.
                calendar.time = date
                calendar.add(Calendar.DAY_OF_MONTH, -(27 - i))
                val day = calendar.time
                val dateString = day.formatMonthAndDay()
                datesList.add(dateString)
                // 获取当天的走路距离和卡路里消耗
                val curDate = day.format()
                val stepData = getUserInfoService()?.getStepDataByDate(
                    curDate,
                    getUserInfo()?.stepDatas
                ) ?: StepData()

                if (i == 0) {
                    calendar.time = Date()
                    calendar.add(Calendar.DAY_OF_MONTH, -(27 - i))
                    // This compares the oldest day with today minus 27 days, which is true only
                    // when date falls on today.
                    if (day.format() == calendar.time.format()){
                        weeklyDateStringLiveData.postValue(context.resources.getString(R.string.last_four_weeks_))
                    }else{
                        weeklyDateStringLiveData.postValue(
                            "${dateFormat.format(day)} - ${
                                dateFormat.format(
                                    date
                                )
                            }"
                        )
                    }
                }

                // The x position equals the loop index, so bars stay in chronological order.
                barEntries.add(BarEntry(i.toFloat(), stepData.stepNumber.toFloat()))

                // With the default 70, 10,000 steps give 10000 × 70 / 100000 = 7.0, the distance
                // used in the calorie example below.
                var momentKmNum =
                    stepData.stepNumber.toFloat() * (getUserInfo()?.stepLength ?: 70f) / 100000

                // Calories are 0.8214 × km × weight in kcal, with weight defaulting to 70. For
                // example, 7 km at 70 gives 0.8214 × 7 × 70 ≈ 402.
                var kCallNum =
                    0.8214f * (momentKmNum) * (getUserInfo()?.weight ?: 70f)
                recordData.totalKmNum += momentKmNum
                recordData.totalKCallNum += kCallNum
            }
            // barEntries always has 28 items here, so this is the mean over 28 days, and the line
            // below treats the range as four weeks.
            recordData.dayAverageNum = recordData.totalKmNum / barEntries.size
            recordData.weekAverageNum = recordData.totalKmNum / 4
            recordDataLiveData.postValue(recordData)
            // Chart updates run on the main thread, after the totals are posted.
            withContext(Dispatchers.Main) {
                val colour = context.resources.getColor(R.color.color_00d6dc)
                BarChartHelper.setXAxisLabels(chart, datesList, BarChartHelper.TYPE_MONTH)
                BarChartHelper.setBarData(
                    chart,
                    barEntries,
                    "",
                    colour

                )
            }
        }
    }

    fun initWeekStepData(chart: BarChart, date: Date, context: Context) {
        val barEntries = mutableListOf<BarEntry>()
        val recordData = RecordData()
        val daysOfWeek = mutableListOf<String>()
        launchOnIO {
            for (i in 0..6) {
                // Days are stepped back in fixed 24-hour blocks; (6 − i) × 86,400,000 peaks at
                // 518,400,000, which fits in an Int before it is subtracted from the Long time.
                val dateInMillis = date.time - (6 - i) * (24 * 60 * 60 * 1000)
                // 获取当天的 Date 并格式化为星期
                val dayOfWeek = Date(dateInMillis).formatWeek()
                daysOfWeek.add(dayOfWeek)

                // 获取当天的走路距离和卡路里消耗
                val currentDate = Date(dateInMillis)
                val formattedDate = currentDate.format()
                val stepData = getUserInfoService()?.getStepDataByDate(
                    formattedDate,
                    getUserInfo()?.stepDatas
                ) ?: StepData()

                if (i == 0) {
                    // Matches only when date is today by the day-level format, whatever its time
                    // of day.
                    if (date.format() == Date().format()){
                        weeklyDateStringLiveData.postValue(context.resources.getString(R.string.last_seven_days_))
                    }else{
                        weeklyDateStringLiveData.postValue(
                            "${dateFormat.format(date.time - 6 * (24 * 60 * 60 * 1000))} - ${
                                dateFormat.format(
                                    date
                                )
                            }"
                        )
                    }
                }
                barEntries.add(BarEntry(i.toFloat(), stepData.stepNumber.toFloat()))
                var momentKmNum =
                    stepData.stepNumber.toFloat() * (getUserInfo()?.stepLength ?: 70f) / 100000
                var kCallNum =
                    0.8214f * (momentKmNum) * (getUserInfo()?.weight ?: 70f)
                recordData.totalKmNum += momentKmNum
                recordData.totalKCallNum += kCallNum
            }
            recordData.dayAverageNum = recordData.totalKmNum / barEntries.size
            // A seven-day range is one week, so the week average is the whole total.
            recordData.weekAverageNum = recordData.totalKmNum
            recordDataLiveData.postValue(recordData)
            val colour = context.resources.getColor(R.color.color_00d6dc)

            // 在主线程中更新 UI
            withContext(Dispatchers.Main) {
                BarChartHelper.setXAxisLabels(chart, daysOfWeek, BarChartHelper.TYPE_WEEK)
                BarChartHelper.setBarData(
                    chart,
                    barEntries,
                    "",
                    colour,
                )
            }
        }

    }

    /**
     * 获取一年的数据
     */
    fun initYearStepData(chart: BarChart, date: Date, context: Context) {
        val recordData = RecordData()
        val barEntries = mutableListOf<BarEntry>()
        val monList = mutableListOf<List<StepData>>()
        var now = Date()
        // One Calendar and one Date are reused across all twelve months, so the field steps below
        // must run in order.
        val calendarInstance= Calendar.getInstance()
        var startStringDay = ""
        var endStringDay = ""

        launchOnIO {
            for (i in 0..11) {
                // 先设为1号，避免换月时日期溢出到下个月
                now.date = 1
                // The year is set again on every pass because setting a negative month in the
                // previous pass may have moved it to the year before.
                now.year = date.year
                // Out-of-range months roll over: if date is in March (month 2), i = 0 gives 2 − 11
                // = −9, which becomes April of the year before.
                now.month = date.month - (11 - i)
                calendarInstance.time = now
                if (i == 0) {
                    startStringDay = yearFormat.format(calendarInstance.time)
                } else if (i == 11) {
                    endStringDay = yearFormat.format(calendarInstance.time)
                }
                // Rolling day 1 back by one wraps within the same month to its last day, giving
                // the day count; February 2024 gives 29.
                calendarInstance.set(Calendar.DAY_OF_MONTH, 1)
                calendarInstance.roll(Calendar.DAY_OF_MONTH,-1)
                val daysOfMonth = calendarInstance.get(Calendar.DAY_OF_MONTH)
                //一月的数据
                val monData=mutableListOf<StepData>()
                //遍历当月的所有天数
                for (k in 0 until daysOfMonth){
                    // The day is set straight from the loop index, so month and year stay fixed
                    // while k runs.
                    calendarInstance.set(Calendar.DAY_OF_MONTH,k+1)
                    //获取当天步数
                    val day = calendarInstance.time
                    var stepData = getUserInfoService()?.getStepDataByDate(
                        day.format(),
                        getUserInfo()?.stepDatas
                    ) ?: StepData()
                    monData.add(stepData)
                }
                monList.add(monData)
            }
            // After the loop, now holds date's month, so the "last twelve months" caption shows
            // only when date is in the current month.
            if (now.formatMonth() == Date().formatMonth()) {
                weeklyDateStringLiveData.postValue(context.resources.getString(R.string.last_twelve_months_))
            } else {
                weeklyDateStringLiveData.postValue("${startStringDay}-${endStringDay}")
            }
            // This second pass sums each month's steps into one bar, so the bars show monthly
            // totals and not daily counts.
            for ((i,monthlist) in monList.withIndex()){
                var stepsNum=0
                for (stepData in monthlist){
                    stepsNum += stepData.stepNumber
                }
                val floatSteps=stepsNum.toFloat()
                var momentKmNum = floatSteps * (getUserInfo()?.stepLength ?: 70f) / 100000
                barEntries.add(BarEntry(i.toFloat(),floatSteps))
                var kCallNum = 0.8214f * (momentKmNum) * (getUserInfo()?.weight ?: 70f)
                recordData.totalKmNum += momentKmNum
                recordData.totalKCallNum += kCallNum
            }
            // Averages use fixed divisors of 365 days and 52.14 weeks, whatever the real number of
            // days in the twelve months.
            recordData.dayAverageNum = recordData.totalKmNum/365
            recordData.weekAverageNum = recordData.totalKmNum/52.14f
            recordDataLiveData.postValue(recordData)
            // 在主线程中更新 UI
            withContext(Dispatchers.Main){
                val colour=context.resources.getColor(R.color.color_00d6dc)
                BarChartHelper.setXAxisLabels(
                    chart,
                    ArrayList(),
                    BarChartHelper.TYPE_YEAR
                )
                BarChartHelper.setBarData(
                    chart,
                    barEntries,
                    "",
                    colour

                )
            }
            // Logs how many months were collected, which is 12 after the loop.
            LogUtils.i("initMonthStepData",monList.size.toString())
        }
    }
}
