/*
 * Room entity holding one day's date and the plays left for the wheel, slot and scratch games,
 * each starting at three; bindable setters call notifyPropertyChanged so bound views refresh.
 */
package com.lornemex.common.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import com.lornemex.common.BR
import java.text.SimpleDateFormat
import java.util.Date

@Entity
class GameData: BaseObservable() {
    /**
     * Not bindable, so changing it notifies no bound view.
     */
    var lastDate:String = ""

    /**
     * Defaults to today in yyyy-MM-dd when constructed.
     */
    @get:Bindable
    var date: String = SimpleDateFormat("yyyy-MM-dd").format(Date())
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    @get:Bindable
    var wheelGameCount = 3
        set(value) {
            field = value
            notifyPropertyChanged(BR.wheelGameCount)
        }

    @get:Bindable
    var slotGameCount = 3
        set(value) {
            field = value
            notifyPropertyChanged(BR.slotGameCount)
        }

    @get:Bindable
    var scratchGameCount = 3
        set(value) {
            field = value
            notifyPropertyChanged(BR.scratchGameCount)
        }

}
