/*
 * Supplies the three columns of a height or weight picker as string lists: a left number column, a
 * center column and a unit column. initData fills all three for the given type and publishes them;
 * the select methods then rebuild the left column when the unit changes, and the
 * updateCenterPicker methods narrow or restore the center column. Every method refills the same
 * backing ArrayLists and assigns them to their LiveData, so observers get the same list objects
 * each time.
 */
package com.lornemex.ui.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GuideHeightAndWeightViewModel : ViewModel() {
    /**
     * Values for initData's type argument; any value other than HEIGHT_TYPE builds the weight
     * lists.
     */
    companion object{
        const val HEIGHT_TYPE = 1
        const val WEIGHT_TYPE = 2
    }
    /**
     * These backing lists are cleared and refilled in place and are never reassigned.
     */
    private var leftData = ArrayList<String>()
    private var centerData = ArrayList<String>()
    private var unitData = ArrayList<String>()
    private var leftDataLiveData = MutableLiveData<List<String>>()
    private var centerDataLiveData = MutableLiveData<List<String>>()
    private var unitDataLiveData = MutableLiveData<List<String>>()

    fun getLeftDataLiveData() = leftDataLiveData

    fun getCenterDataLiveData() = centerDataLiveData

    fun getUnitDataLiveData() = unitDataLiveData

    /**
     * Observers on a replaced LiveData get no later updates, because every publish goes to the
     * current field.
     */
    fun setLeftDataLiveData(leftDataLiveData: MutableLiveData<List<String>>) {
        this.leftDataLiveData = leftDataLiveData
    }

    fun setCenterDataLiveData(centerDataLiveData: MutableLiveData<List<String>>) {
        this.centerDataLiveData = centerDataLiveData
    }

    fun setUnitDataLiveData(unitDataLiveData: MutableLiveData<List<String>>) {
        this.unitDataLiveData = unitDataLiveData
    }

    /**
     * initData sets height to 166 and weight-left to 60; as indices into the 10..300 left column
     * these select 176 and 70.
     */
    private var defaultHeightIndex = 0
    private var defaultWeightLeftIndex = 0
    private var defaultWeightCenterIndex = 0

    fun getDefaultHeightIndex() = defaultHeightIndex
    fun getDefaultWeightLeftIndex() = defaultWeightLeftIndex
    fun getDefaultWeightCenterIndex() = defaultWeightCenterIndex

    fun setDefaultHeightIndex(defaultHeightIndex: Int) {
        this.defaultHeightIndex = defaultHeightIndex
    }

    fun setDefaultWeightLeftIndex(defaultWeightLeftIndex: Int) {
        this.defaultWeightLeftIndex = defaultWeightLeftIndex
    }

    fun setDefaultWeightCenterIndex(defaultWeightCenterIndex: Int) {
        this.defaultWeightCenterIndex = defaultWeightCenterIndex
    }


    fun initData(type: Int) {
        leftData.clear()
        unitData.clear()
        centerData.clear()
        // Both types get the same 291 entries, 10 through 300.
        for (i in 10..300) {
            leftData.add(i.toString())
        }
        defaultHeightIndex = 166
        defaultWeightLeftIndex = 60
        if (type==HEIGHT_TYPE){
            unitData.add("ft+in")
            unitData.add("cm")
            for (i in 0..11){
                centerData.add(i.toString())
            }
        }else{
            unitData.add("lbs")
            unitData.add("kg")
            for (i in 0..9){
                centerData.add(i.toString())
            }
        }
        leftDataLiveData.value = leftData
        unitDataLiveData.value = unitData
        centerDataLiveData.value = centerData
    }

    /**
     * Left becomes feet 0..8 and center is reset to inches 0..11; the unit column is not touched.
     */
    fun selectFtIn(){
        centerData.clear()
        leftData.clear()
        for (i in 0..11){
            centerData.add(i.toString())
        }
        for (i in 0..8){
            leftData.add(i.toString())
        }
        leftDataLiveData.value = leftData
        centerDataLiveData.value = centerData
    }

    /**
     * Only the left column is rebuilt; the center keeps whatever an earlier call left in it.
     */
    fun selectCm(){
        leftData.clear()
        for (i in 10..300) {
            leftData.add(i.toString())
        }
        leftDataLiveData.value = leftData
    }

    fun selectKg(){
        leftData.clear()
        for (i in 10..300) {
            leftData.add(i.toString())
        }
        leftDataLiveData.value = leftData
    }
    fun selectLbs(){
        leftData.clear()
        // This gives 631 entries, against 291 for kg and cm.
        for (i in 33..663) {
            leftData.add(i.toString())
        }
        leftDataLiveData.value = leftData
    }

    /**
     * Restores the full 0..11 inches column.
     */
    fun updateCenterPickerByOther(){
        centerData.clear()
        for (i in 0..11){
            centerData.add(i.toString())
        }
        centerDataLiveData.value = centerData
    }
    /**
     * Leaves only 10 and 11; updateCenterPickerByOther restores the full list.
     */
    fun updateCenterPickerByZero(){
        centerData.clear()
        centerData.add("10")
        centerData.add("11")
        centerDataLiveData.value = centerData
    }
    /**
     * Leaves only 0, 1 and 2, so a center position above 2 no longer exists in this list.
     */
    fun updateCenterPickerByEight(){
        centerData.clear()
        centerData.add("0")
        centerData.add("1")
        centerData.add("2")
        centerDataLiveData.value = centerData
    }
}
