/*
 * Shows figures in three tabbed bar charts (seven days, four weeks, twelve months) and lets the
 * user page each one backward and forward, leaving the loading and drawing to the activity-scoped
 * RecordViewModel. initView draws the weekly chart from today and then subscribes to two LiveData
 * streams that fill in the period label and the four totals. onClick tells apart the tabs and the
 * arrow images, and moves the anchor date that each tab keeps for itself. Each time the fragment
 * is shown again, the user info is reloaded and the current tab is redrawn by replaying its click.
 */
package com.example.record

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.record.databinding.FragmentRecordBinding
import com.github.mikephil.charting.charts.BarChart
import com.lornemex.base.BaseDataBindingFragment
import com.lornemex.common.interfaces.IUserInfoService
import com.lornemex.ui.BoldTextView
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.RouteNavigator

@Route(path = "/record/RecordFragment")
class RecordFragment :BaseDataBindingFragment<FragmentRecordBinding>(){

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val viewModel:RecordViewModel by activityViewModels()
    var userInfoService:IUserInfoService?=null
    /**
     * 0 is weekly, 1 is four-week and 2 is twelve-month; onHiddenChanged uses it as an index into
     * a three-item list, so it must stay within 0..2.
     */
    var currentTab=0
    /**
     * Set once when the fragment is created; every tab reset and every page is measured from this
     * instant.
     */
    private var today=Date()
    /**
     * Paging changes this object in place, so it must never be the same object as today, or today
     * would move along with it.
     */
    private var lastDate=Date()
    private var monLastDate=Date()

    private var yearLastDate=Date()

    init {
        // A null result from the router stays null, and later calls go through ?., so setUserInfo
        // then receives null.
        userInfoService = RouteNavigator.getInstance().build("/userinfo/UserInfoServiceImp").navigation() as IUserInfoService?
    }

    private fun initData() {
        // Observers are tied to the view lifecycle, so they end with the view and view!! finds it
        // whenever they fire.
        viewModel.weeklyDateStringLiveData.observe(viewLifecycleOwner){
            // The forward arrow is hidden only when the label equals one of the three fixed
            // resource strings; any other label shows it, so the view model's choice of label
            // decides whether paging forward is offered.
            view!!.findViewById<ImageView>(R.id.nextImage).apply {
                if(it==getString(com.lornemex.ui.R.string.last_seven_days_) || it==getString(com.lornemex.ui.R.string.last_four_weeks_) || it==getString(com.lornemex.ui.R.string.last_twelve_months_)){
                    visibility=View.GONE
                }else visibility=View.VISIBLE
            }
            view!!.findViewById<BoldTextView>(R.id.timeText).text=it

        }
        viewModel.recordDataLiveData.observe(viewLifecycleOwner){
            // Each total goes through formatNum, for example 12.5 becomes "12.5" and 250.9 becomes
            // "250".
            view!!.findViewById<BoldTextView>(R.id.kmNum).text=formatNum(it.totalKmNum)
            view!!.findViewById<BoldTextView>(R.id.kCallNum).text=formatNum(it.totalKCallNum)
            view!!.findViewById<BoldTextView>(R.id.daNum).text=formatNum(it.dayAverageNum)
            view!!.findViewById<BoldTextView>(R.id.waNum).text=formatNum(it.weekAverageNum)
        }

    }

    /**
     * Numbers below 100, negatives included, keep up to two decimals with trailing zeros dropped,
     * so 7.0 becomes "7"; from 100 up, toInt truncates, so 199.99 becomes "199".
     */
    fun formatNum(num: Float): String {
        return if (num < 100) {
            // Up to two decimal places for numbers less than 100
            DecimalFormat("0.##").format(num)
        } else {
            // Whole number for 100 and above, fraction cut off
            DecimalFormat("0").format(num.toInt())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_record
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
            // Gives the layout binding a reference to this fragment; the tab handlers set it again
            // so that expressions using the fragment are re-evaluated against the new currentTab.
            binding.fragment=this
            this.view!!.findViewById<BarChart>(R.id.chart).apply {
                // Only the weekly chart is drawn at start; the other two are drawn when their tab
                // is first clicked.
                viewModel.initWeekStepData(this,today, requireContext())
            }
            initData()
    }

    /**
     * The clicked view is compared with each view looked up afresh; a view that matches none of
     * them does nothing.
     */
    fun onClick(view: View){
        if(view==this.view!!.findViewById<BoldTextView>(R.id.sevenDayTab)){
            currentTab=0
            // The tab draws from today, so paging starts again from today.
            lastDate=Date(today.time)
            this.view!!.findViewById<BarChart>(R.id.chart).apply {
                viewModel.initWeekStepData(this,today, requireContext())
            }
            binding.fragment=this
        }else if(view==this.view!!.findViewById<BoldTextView>(R.id.fourWeekTab)){
            currentTab=1
            // Sharing the today object is harmless here, because paging replaces monLastDate with
            // a new Calendar result instead of changing it.
            monLastDate=today
            viewModel.initMonthStepData(this.view!!.findViewById<BarChart>(R.id.monBarChart),today, requireContext())
            binding.fragment=this
        }else if(view==this.view!!.findViewById<BoldTextView>(R.id.twelveMonTab)){
            currentTab=2
            yearLastDate=today
            viewModel.initYearStepData(this.view!!.findViewById<BarChart>(R.id.yearBarChart),today, requireContext())
            binding.fragment=this
        }else if(view==this.view!!.findViewById<ImageView>(R.id.lastImage)){
            when(currentTab){
                0->{
                    // Moves by exactly 7 × 86,400,000 ms, so a week that crosses a daylight-saving
                    // change lands an hour off local midnight.
                    lastDate.time-=DateUtils.WEEK_IN_MILLIS
                    viewModel.initWeekStepData(this.view!!.findViewById<BarChart>(R.id.chart),lastDate, requireContext())
                }
                1->{
                    // Calendar arithmetic counts local calendar days and months, unlike the fixed
                    // milliseconds used for the weekly tab.
                    val calendar = Calendar.getInstance()
                    calendar.time = monLastDate
                    calendar.add(Calendar.DAY_OF_MONTH, -28) //  28 days before
                    monLastDate = calendar.time
                    viewModel.initMonthStepData(this.view!!.findViewById<BarChart>(R.id.monBarChart),monLastDate, requireContext())
                }
                2->{
                    val calendar = Calendar.getInstance()
                    calendar.time = yearLastDate
                    calendar.add(Calendar.MONTH, -12) //  12 months before
                    yearLastDate = calendar.time
                   viewModel.initYearStepData(this.view!!.findViewById<BarChart>(R.id.yearBarChart),yearLastDate, requireContext())
                }
            }

        }else if(view==this.view!!.findViewById<ImageView>(R.id.nextImage)){
            when(currentTab){
                0->{
                    lastDate.time+=DateUtils.WEEK_IN_MILLIS
                    viewModel.initWeekStepData(this.view!!.findViewById<BarChart>(R.id.chart),lastDate, requireContext())
                }
                1->{
                    val calendar = Calendar.getInstance()
                    calendar.time = monLastDate
                    calendar.add(Calendar.DAY_OF_MONTH, 28) //  28 days after
                    monLastDate = calendar.time
                    viewModel.initMonthStepData(this.view!!.findViewById<BarChart>(R.id.monBarChart),monLastDate, requireContext())
                }
                2->{
                    val calendar = Calendar.getInstance()
                    calendar.time = yearLastDate
                    calendar.add(Calendar.MONTH, 12) //  12 months after
                    yearLastDate = calendar.time
                    viewModel.initYearStepData(this.view!!.findViewById<BarChart>(R.id.yearBarChart),yearLastDate, requireContext())
                }
            }
        }


    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes user info each time the fragment becomes visible again and draws the current
        // tab with it; the blocking service call runs on the IO dispatcher to keep it off the main
        // thread.
        if(!hidden){
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.setUserInfo(userInfoService?.getUserInfoById())
                // Replaying the tab click resets that tab's anchor to today, so any paging done
                // before the fragment was hidden is lost.
                withContext(Dispatchers.Main) { onClick(view!!.findViewById(listOf(R.id.sevenDayTab, R.id.fourWeekTab, R.id.twelveMonTab)[currentTab])) }
            }
        }
    }


}
