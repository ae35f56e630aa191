/*
 * Room entity for one day's step count and goal, whose bindable setters call notifyPropertyChanged
 * with the matching BR id so data-bound views refresh.
 */
package com.lornemex.common.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lornemex.common.BR
import java.text.SimpleDateFormat
import java.util.Date

@Entity
class StepData: BaseObservable() {
    /**
     * Room assigns the key on insert while it is 0, since autoGenerate is set.
     */
    @PrimaryKey(autoGenerate = true)
    @get:Bindable
    var stepId = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.stepId)
        }

    @get:Bindable
    var stepNumber = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.stepNumber)
        }

    @get:Bindable
    var date: String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    @get:Bindable
    var goal = 5000
        set(value) {
            field = value
            notifyPropertyChanged(BR.goal)
        }

    /**
     * Starts at -1 until a caller sets it.
     */
    @get:Bindable
    var index = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.index)
        }
}
