/*
 * Room entity for the user's profile, step history, withdraw records, game counts, goal and body
 * measures; PayCountDownTimer hands the whole object to IUserInfoService.update for saving. Each
 * bindable setter calls notifyPropertyChanged with its BR id.
 */
package com.lornemex.common.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lornemex.common.BR

@Entity
class UserInfo: BaseObservable() {

    /**
     * Not bindable; Room fills it on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @get:Bindable
    var sex = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.sex)
        }

    @get:Bindable
    var userId = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    /**
     * For both lists, only reassigning notifies; adding to or removing from an existing list calls
     * no setter, so bound views are not told.
     */
    @get:Bindable
    var stepDatas: MutableList<StepData>? = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.stepDatas)
        }

    @get:Bindable
    var withdrawRecordList: MutableList<WithdrawRecordData>? = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.withdrawRecordList)
        }

    /**
     * Replacing the GameData notifies here; changes to its own counts notify on the GameData
     * object instead.
     */
    @get:Bindable
    var gameData: GameData = GameData()
        set(value) {
            field = value
            notifyPropertyChanged(BR.gameData)
        }


    @get:Bindable
    var goal: Int  = 5000
        set(value) {
            field = value
            notifyPropertyChanged(BR.goal)
        }

    @get:Bindable
    var stepLength: Float = 70f
        set(value) {
            field = value
            notifyPropertyChanged(BR.stepLength)
        }

    @get:Bindable
    var coinNumber = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.coinNumber)
        }

    @get:Bindable
    var lastCheckInDate = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastCheckInDate)
        }

    /**
     * Height and weight are stored beside their unit strings, cm and kg by default; nothing here
     * converts a value when a unit changes.
     */
    @get:Bindable
    var height = 176.0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.height)
        }

    @get:Bindable
    var weight = 65.0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.weight)
        }

    @get:Bindable
    var weightUnit: String = "kg"
        set(value) {
            field = value
            notifyPropertyChanged(BR.weightUnit)
        }

    @get:Bindable
    var heightUnit = "cm"
        set(value) {
            field = value
            notifyPropertyChanged(BR.heightUnit)
        }
}
