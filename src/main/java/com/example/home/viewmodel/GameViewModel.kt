/*
 * Tracks how many plays a user has left for the wheel, slot and scratch games, using the game data
 * held on the user info. Start methods check the remaining count and either show a toast or
 * publish the game data to a LiveData the screen observes. Stop and change methods lower the count
 * in memory and save the user through the user-info service inside launchOnIO. They then switch to
 * the main dispatcher before setting LiveData, because LiveData.value must be set on the main
 * thread.
 */
package com.example.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lornemex.base.BaseApplication
import com.lornemex.base.BaseViewModel
import com.lornemex.common.bean.GameData
import com.lornemex.ui.R
import com.lornemex.utils.CustomToast
import com.lornemex.utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GameViewModel : BaseViewModel<Any>() {

    var wheelGameLiveData : MutableLiveData<GameData> = MutableLiveData()

    var slotGameLiveData : MutableLiveData<GameData> = MutableLiveData()

    /**
     * Set only by startSlotGame when plays remain, kept apart from slotGameLiveData, which carries
     * count refreshes.
     */
    var slotGameStartLiveData : MutableLiveData<GameData?> = MutableLiveData()

    var scratchGameLiveData : MutableLiveData<GameData?> = MutableLiveData()

    var toastLiveData : MutableLiveData<Int?> = MutableLiveData()

    fun setWheelGameCount(){
        wheelGameLiveData.value = getUserInfo()?.gameData
    }

    fun changeWheelGameCount() {
        var gameData = getUserInfo()?.gameData
        // A null game data or count is treated as zero, so a play is taken only when at least one
        // remains: a count of 1 becomes 0, while a count of 0 is left alone.
        if(gameData?.wheelGameCount?:0>0){
            getUserInfo()?.let {
                // The count is lowered on the user object right away, before the update runs on
                // IO, so reads made in the meantime already see the new value.
                it.gameData!!.wheelGameCount -= 1
                launchOnIO {

                    getUserInfoService()?.update(getUserInfo())
                    withContext(Dispatchers.Main){
                        wheelGameLiveData.value = it.gameData
                    }
                }
            }
        }

    }


    fun initSlotGame(){
        slotGameLiveData.value = getUserInfo()?.gameData
    }


    fun slotGameStop(){
        getUserInfo()?.let {
            it.gameData!!.slotGameCount -= 1
            launchOnIO {

                getUserInfoService()?.update(getUserInfo())
                withContext(Dispatchers.Main){
                    slotGameLiveData.value = it.gameData
                }
            }
        }
    }

    fun scratchGameStop(){
        getUserInfo()?.let {
            it.gameData!!.scratchGameCount -= 1
            launchOnIO {

                getUserInfoService()?.update(getUserInfo())
                withContext(Dispatchers.Main){
                    scratchGameLiveData.value = it.gameData
                }

            }
        }
    }

    /**
     * Like scratchGameStop, but after saving it calls startScratchGame instead of publishing, so a
     * new round opens only if plays remain.
     */
    fun stopScratchGame(){
        getUserInfo()?.let {
            it.gameData!!.scratchGameCount -= 1
            launchOnIO {

                getUserInfoService()?.update(getUserInfo())
                withContext(Dispatchers.Main){
                    startScratchGame()
                }

            }
        }
    }


    fun startSlotGame() {

        var slotGameCount = getUserInfo()?.gameData?.slotGameCount?:0
        if(slotGameCount<=0){
            CustomToast.showToast(BaseApplication.context!!.resources.getString(R.string.today_remaining_times))
        }else{
            slotGameStartLiveData.value = getUserInfo()?.gameData


        }


    }

    fun startScratchGame(){
        LogUtils.i("GameView",getUserInfo().toString())
        launchOnIO {
            // After a 500 ms pause the count is read on the main thread: zero or less shows the
            // remaining-times toast, and anything higher publishes the game data.
            delay(500)
            withContext(Dispatchers.Main){
                var scratchGameCount = getUserInfo()?.gameData?.scratchGameCount?:0
                if(scratchGameCount<=0){
                    CustomToast.showToast(BaseApplication.context!!.resources.getString(R.string.today_remaining_times))
                }else{
                    scratchGameLiveData.value = getUserInfo()?.gameData

                }
            }
        }

    }


    fun startWheelGame(){
        var wheelGameCount = getUserInfo()?.gameData?.wheelGameCount?:0
        if(wheelGameCount<=0){
            // 0 signals that no wheel plays remain and 1 that the wheel may spin; the observer
            // decides what each code does.
            toastLiveData.value = 0
        }else{
            toastLiveData.value = 1
        }
    }
}
