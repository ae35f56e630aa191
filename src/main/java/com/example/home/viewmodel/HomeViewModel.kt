/*
 * Keeps home-screen data in LiveData. A daily check-in is written to the user info only when the
 * stored date differs from today, and the step records for the seven days of the current week are
 * looked up by date string. Both jobs run in launchOnIO and switch to the main dispatcher to
 * publish, since LiveData.value may only be set on the main thread.
 */
package com.example.home.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lornemex.base.BaseViewModel
import com.lornemex.common.bean.StepData
import com.lornemex.common.bean.UserInfo
import com.lornemex.utils.format
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel<Any>() {

    var weekStepDataLiveData : MutableLiveData<List<StepData>> = MutableLiveData()

    var checkInLiveData : MutableLiveData<UserInfo> = MutableLiveData()

    /**
     * 本周每一天的步数数据
     */
    val weekStepDataList: MutableList<StepData> = mutableListOf()

    /**
     * 签到成功回调
     */
    fun checkInSuccess() : Job{
        return launchOnIO {

            val lastCheckInDate: String? = getUserInfo()?.lastCheckInDate
            //今天还未签到，则更新上次签到记录
            if (format(Date())!=lastCheckInDate){
                getUserInfo()?.lastCheckInDate = format(Date())
                getUserInfoService()?.update(getUserInfo())
            }
            withContext(Dispatchers.Main){
                checkInLiveData.value = getUserInfo()
            }

        }
    }

    /**
     * 首先初始化当周的详细步数数据
     */
    fun initWeekStepData(){
        launchOnIO {
            weekStepDataList.clear()

            val dateTime = Date()
            for (j in 0 until 7) {
                // 遍历本周每一天，将每一天的日期字符串拿出来
                val dateString = format(getWeekDayByDate(dateTime, j))
                Log.i("weekCheckInLayout", "initView: $dateString")
                //根据日期字符串将本地储存的每一天的步数数据取出来
                val everydayStepData: StepData? = getUserInfoService()?.getStepDataByDate(
                    dateString, getUserInfo()?.stepDatas)
                Log.i("weekCheckInLayout", "initView: $everydayStepData")
                // 添加到集合
                weekStepDataList.add(everydayStepData?: StepData())
            }

            withContext(Dispatchers.Main){
                weekStepDataLiveData.value = weekStepDataList
            }
        }
    }

    /**
     * 根据本周第几天获取日期
     */
    private fun getWeekDayByDate(date: Date, weekNum: Int): Date {
        val startCal = Calendar.getInstance()
        startCal.time = date
        // With Monday as the first day (2), weekNum 6 sets 8, which is past SATURDAY; the lenient
        // Calendar carries it over to the following Sunday. The time of day is kept.
        startCal[Calendar.DAY_OF_WEEK] = startCal.firstDayOfWeek + weekNum
        return startCal.time
    }
}
