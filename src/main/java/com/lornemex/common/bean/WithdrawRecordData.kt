/*
 * Describes a withdrawal record that Room stores as a table row and that data binding observes.
 * Each bindable property's setter stores the value first and then calls notifyPropertyChanged with
 * its generated BR id, so bound views refresh on every assignment. The countDownTimer lives only
 * in memory and is never persisted.
 */
package com.lornemex.common.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lornemex.common.BR
import com.lornemex.common.PayCountDownTimer

@Entity
class WithdrawRecordData : BaseObservable(){
    /**
     * Room assigns the key on insert while it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
    @get:Bindable
    var index: Int = 0
        set(value) {
            field=value
            notifyPropertyChanged(BR.index)
        }
    @get:Bindable
    var state: Int = 0
        set(value) {
            field=value
            notifyPropertyChanged(BR.state)
        }
    @get:Bindable
    var buttonState: Int = 0
        set(value) {
            field=value
            notifyPropertyChanged(BR.buttonState)
        }
    @get:Bindable
    var payPalAccount: String = ""
        set(value) {
            field=value
            notifyPropertyChanged(BR.payPalAccount)
        }
    @get:Bindable
    var money: String = ""
        set(value) {
            field=value
            notifyPropertyChanged(BR.money)
        }
    @get:Bindable
    var countDownTime: Long =  1728000L
        set(value) {
            field=value
            notifyPropertyChanged(BR.countDownTime)
        }
    @get:Bindable
    var lastWatchAdTime: String =  ""
        set(value) {
            field=value
            notifyPropertyChanged(BR.lastWatchAdTime)
        }
    @get:Bindable
    var lastCountDownTime: Long =  System.currentTimeMillis()
        set(value) {
            field=value
            notifyPropertyChanged(BR.lastCountDownTime)
        }
    @Ignore
    var countDownTimer : PayCountDownTimer?=null
    @get:Bindable
    var lastClickState: Int = -1
        set(value) {
            field=value
            notifyPropertyChanged(BR.lastClickState)
        }
}
