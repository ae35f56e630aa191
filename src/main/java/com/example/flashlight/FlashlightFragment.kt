/*
 * Drives the device torch in three modes: a steady light from the main switch, a flicker whose
 * interval the user steps through, and SOS. Taps arrive in onClick and go to openFlashLightJudge,
 * switchFlicker, setFlickerRate or sendSOSMorseCode; flicker and SOS are run by FlickerTask and
 * SosThread, which are handed this fragment as their FlashCallback, and the callback methods here
 * switch the torch and background. Which mode is running is held in the "open"/"close" tags on sos
 * and btnFlashLightSl plus flashLightIsOff, while dao records flags, times and the speed step so
 * onResume and onHiddenChanged can rebuild the mode through refreshRootFlash. Images are picked by
 * matching dao's skin value against theme0 to theme6 and indexing the parallel seven-entry
 * drawable arrays.
 */
package com.example.flashlight

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.lornemex.base.BaseFragment

import flash.FlashCallback
import flash.FlickerTask
import flash.SkinAnimators
import flash.SosThread

/**
 * Registers this fragment under the given path with the router library, so it can be looked up by
 * that string rather than by class.
 */
@Route(path = "/flashlight/FlashlightFragment")
class FlashlightFragment : BaseFragment(), View.OnClickListener, FlashCallback,
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * True while the torch is off, so the next tap on flashLight turns it on; false while it is
     * lit.
     */
    private var flashLightIsOff = true
    /**
     * Current flicker speed step, 1 to 5 in normal use; step n pairs with background xn and an
     * interval of 950 - 200 × (n - 1) ms, so step 3 means 550 ms. It is reset to 1 whenever
     * flicker is opened or closed, and stored in dao by setFlickerRate and onHiddenChanged.
     */
    private var currentFlickerRate = 1
    /**
     * Legacy camera handle, used only below API 23; openFlash opens it, and closeFlash, onPause
     * and onDestroy release it.
     */
    private var mCamera: Camera? = null
    /**
     * Parameters read from mCamera when the torch is turned on below API 23; closeFlash reads them
     * only while mCamera is non-null.
     */
    private var mParameters: Camera.Parameters? = null
    /**
     * Obtained in initView; every method that reads the skin or records mode flags and times
     * dereferences it with !!, so none of them may run before initView.
     */
    var dao: FlashSettings? = null
    /**
     * These views are bound in initView and are mostly accessed with !!, so nothing may touch them
     * before initView has run.
     */
    var ivPifuDi: ImageView? = null
    var ivPifuSwitch: ImageView? = null
    var root: RelativeLayout? = null
    var flashLight: ImageButton? = null
    var sos: ImageButton? = null
    var btnFlashLightSl: ImageButton? = null
    var setFlashLightSl2: ImageButton? = null
    var llHengfuAd: LinearLayout? = null

    /**
     * theme0 to theme6 are the values dao.getAppSkinTheme is compared against; a match at themeN
     * selects index N in each drawable array below. For example a stored value equal to
     * ic_new_pifu03_liebiao01 matches theme2, so the switch shows kaiguanGuan[2]. A stored value
     * matching none of the seven leaves the views unchanged.
     */
    private val theme0 : Int = R.drawable.ic_new_pifu01_liebiao01
    private val theme1 : Int = R.drawable.ic_new_pifu02_liebiao01
    private val theme2 : Int = R.drawable.ic_new_pifu03_liebiao01
    private val theme3 : Int = R.drawable.ic_new_pifu04_liebiao01
    private val theme4 : Int = R.drawable.ic_new_pifu05_liebiao01
    private val theme5 : Int = R.drawable.ic_new_pifu06_liebiao01
    private val theme6 : Int = R.drawable.ic_new_pifu07_liebiao01

    /**
     * kaiguanGuan is the switch image used in every dark state and when a mode is running;
     * kaiguanKai is the one set by setOpenFlashViewPic(true) while the plain torch is lit.
     */
    private val kaiguanGuan = intArrayOf(
        R.drawable.ic_new_kaiguan01_guan,
        R.drawable.ic_new_kaiguan02_guan,
        R.drawable.ic_new_kaiguan03_guan,
        R.drawable.ic_new_kaiguan04_guan,
        R.drawable.ic_new_kaiguan05_guan,
        R.drawable.ic_new_kaiguan06_guan,
        R.drawable.ic_new_kaiguan07_guan
    )

    private val kaiguanKai = intArrayOf(
        R.drawable.ic_new_kaiguan01_kai,
        R.drawable.ic_new_kaiguan02_kai,
        R.drawable.ic_new_kaiguan03_kai,
        R.drawable.ic_new_kaiguan04_kai,
        R.drawable.ic_new_kaiguan05_kai,
        R.drawable.ic_new_kaiguan06_kai,
        R.drawable.ic_new_kaiguan07_kai
    )
    /**
     * pifuGuan and pifuKai are the root backgrounds for the dark and lit torch; setRootViewBg
     * picks between them when the flicker or SOS callbacks fire.
     */
    private val pifuGuan = intArrayOf(
        R.drawable.ic_new_pifu01_guan,
        R.drawable.ic_new_pifu02_guan,
        R.drawable.ic_new_pifu03_guan,
        R.drawable.ic_new_pifu04_guan,
        R.drawable.ic_new_pifu05_guan,
        R.drawable.ic_new_pifu06_guan,
        R.drawable.ic_new_pifu07_guan
    )

    private val pifuKai = intArrayOf(
        R.drawable.ic_new_pifu01_kai,
        R.drawable.ic_new_pifu02_kai,
        R.drawable.ic_new_pifu03_kai,
        R.drawable.ic_new_pifu04_kai,
        R.drawable.ic_new_pifu05_kai,
        R.drawable.ic_new_pifu06_kai,
        R.drawable.ic_new_pifu07_kai
    )

    /**
     * Set as the background of btnFlashLightSl by setAppSkin.
     */
    private val shandongGuan = intArrayOf(
        R.drawable.ic_new_pifu01_shandong_guan,
        R.drawable.ic_new_pifu02_shandong_guan,
        R.drawable.ic_new_pifu03_shandong_guan,
        R.drawable.ic_new_pifu04_shandong_guan,
        R.drawable.ic_new_pifu05_shandong_guan,
        R.drawable.ic_new_pifu06_shandong_guan,
        R.drawable.ic_new_pifu07_shandong_guan
    )
    /**
     * sosGuan is the sos button image while SOS is closed, sosKai while it runs.
     */
    private val sosGuan = intArrayOf(
        R.drawable.ic_new_pifu01_sos_guan,
        R.drawable.ic_new_pifu02_sos_guan,
        R.drawable.ic_new_pifu03_sos_guan,
        R.drawable.ic_new_pifu04_sos_guan,
        R.drawable.ic_new_pifu05_sos_guan,
        R.drawable.ic_new_pifu06_sos_guan,
        R.drawable.ic_new_pifu07_sos_guan
    )
    private val sosKai = intArrayOf(
        R.drawable.ic_new_pifu01_sos_kai,
        R.drawable.ic_new_pifu02_sos_kai,
        R.drawable.ic_new_pifu03_sos_kai,
        R.drawable.ic_new_pifu04_sos_kai,
        R.drawable.ic_new_pifu05_sos_kai,
        R.drawable.ic_new_pifu06_sos_kai,
        R.drawable.ic_new_pifu07_sos_kai
    )

    /**
     * x1 to x5 are the setFlashLightSl2 backgrounds for flicker steps 1 to 5; the step chooses the
     * array and the skin chooses the entry.
     */
    private val x1 = intArrayOf(
        R.drawable.ic_new_pifu01_x1,
        R.drawable.ic_new_pifu02_x1,
        R.drawable.ic_new_pifu03_x1,
        R.drawable.ic_new_pifu04_x1,
        R.drawable.ic_new_pifu05_x1,
        R.drawable.ic_new_pifu06_x1,
        R.drawable.ic_new_pifu07_x1
    )
    private val x2 = intArrayOf(
        R.drawable.ic_new_pifu01_x2,
        R.drawable.ic_new_pifu02_x2,
        R.drawable.ic_new_pifu03_x2,
        R.drawable.ic_new_pifu04_x2,
        R.drawable.ic_new_pifu05_x2,
        R.drawable.ic_new_pifu06_x2,
        R.drawable.ic_new_pifu07_x2
    )
    private val x3 = intArrayOf(
        R.drawable.ic_new_pifu01_x3,
        R.drawable.ic_new_pifu02_x3,
        R.drawable.ic_new_pifu03_x3,
        R.drawable.ic_new_pifu04_x3,
        R.drawable.ic_new_pifu05_x3,
        R.drawable.ic_new_pifu06_x3,
        R.drawable.ic_new_pifu07_x3
    )
    private val x4 = intArrayOf(
        R.drawable.ic_new_pifu01_x4,
        R.drawable.ic_new_pifu02_x4,
        R.drawable.ic_new_pifu03_x4,
        R.drawable.ic_new_pifu04_x4,
        R.drawable.ic_new_pifu05_x4,
        R.drawable.ic_new_pifu06_x4,
        R.drawable.ic_new_pifu07_x4
    )
    private val x5 = intArrayOf(
        R.drawable.ic_new_pifu01_x5,
        R.drawable.ic_new_pifu02_x5,
        R.drawable.ic_new_pifu03_x5,
        R.drawable.ic_new_pifu04_x5,
        R.drawable.ic_new_pifu05_x5,
        R.drawable.ic_new_pifu06_x5,
        R.drawable.ic_new_pifu07_x5
    )


    /**
     * Cached only by openFlash on API 23 and above; while it is null, closeFlash does nothing on
     * those versions, so a close before any open leaves the torch untouched.
     */
    private var cameraManager: CameraManager? = null

    /**
     * The running flicker task, or null; openCustomFlick stops any previous one before replacing
     * it, and closeCustomFlick stops and clears it.
     */
    private var mFlickTask: FlickerTask? = null
    /**
     * The running SOS worker, or null; openSOS stops a previous one before starting a new one, and
     * closeSOS stops and clears it.
     */
    private var mSosThread: SosThread? = null

    /**
     * Set in initData and used by openShock; onStop cancels any vibration in progress.
     */
    private var mVibrator : Vibrator? = null

    private var isShowInterAds = false

    /**
     * Leaves flicker mode: resets the step to 1, swaps the rate button back for btnFlashLightSl,
     * marks its tag closed, shows the dark switch image, stops and drops the task, then darkens
     * torch and background through closeFlickerFlash and records the end time. It does not write
     * the mode flags in dao; callers such as switchFlicker do that.
     */
    private fun closeCustomFlick() {
        currentFlickerRate = 1
        setFlashLightSl2!!.visibility = View.GONE
        btnFlashLightSl!!.visibility = View.VISIBLE
        btnFlashLightSl!!.tag = "close"
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            flashLight!!.setImageResource(kaiguanGuan[0])
        } else if (appSkinTheme == theme1) {
            flashLight!!.setImageResource(kaiguanGuan[1])
        } else if (appSkinTheme == theme2) {
            flashLight!!.setImageResource(kaiguanGuan[2])
        } else if (appSkinTheme == theme3) {
            flashLight!!.setImageResource(kaiguanGuan[3])
        } else if (appSkinTheme == theme4) {
            flashLight!!.setImageResource(kaiguanGuan[4])
        } else if (appSkinTheme == theme5) {
            flashLight!!.setImageResource(kaiguanGuan[5])
        } else if (appSkinTheme == theme6) {
            flashLight!!.setImageResource(kaiguanGuan[6])
        }
        if (mFlickTask != null) {
            mFlickTask!!.stopFlicker()
            mFlickTask = null
        }
        closeFlickerFlash()
        // The plain switch is left in its off state, so its next tap turns the torch on.
        flashLightIsOff = true
        btnFlashLightSl!!.isSelected = !btnFlashLightSl!!.isSelected
        dao!!.setCustomFlashEndTime(dao!!.getCurrentDateTime())
        showInterstitialAdMobs()
    }

    /**
     * Leaves SOS mode: restores the dark sos, switch and root images for the current skin, records
     * the SOS end time, stops and drops the worker, turns the torch off and marks the switch as
     * off. Like closeCustomFlick it leaves dao's mode flags to the caller.
     */
    private fun closeSOS() {
        sos!!.tag = "close"
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            flashLight!!.setImageResource(kaiguanGuan[0])
            sos!!.setImageResource(sosGuan[0])
            root!!.setBackgroundResource(pifuGuan[0])
        } else if (appSkinTheme == theme1) {
            flashLight!!.setImageResource(kaiguanGuan[1])
            sos!!.setImageResource(sosGuan[1])
            root!!.setBackgroundResource(pifuGuan[1])
        } else if (appSkinTheme == theme2) {
            flashLight!!.setImageResource(kaiguanGuan[2])
            sos!!.setImageResource(sosGuan[2])
            root!!.setBackgroundResource(pifuGuan[2])
        } else if (appSkinTheme == theme3) {
            flashLight!!.setImageResource(kaiguanGuan[3])
            sos!!.setImageResource(sosGuan[3])
            root!!.setBackgroundResource(pifuGuan[3])
        } else if (appSkinTheme == theme4) {
            flashLight!!.setImageResource(kaiguanGuan[4])
            sos!!.setImageResource(sosGuan[4])
            root!!.setBackgroundResource(pifuGuan[4])
        } else if (appSkinTheme == theme5) {
            flashLight!!.setImageResource(kaiguanGuan[5])
            sos!!.setImageResource(sosGuan[5])
            root!!.setBackgroundResource(pifuGuan[5])
        } else if (appSkinTheme == theme6) {
            flashLight!!.setImageResource(kaiguanGuan[6])
            sos!!.setImageResource(sosGuan[6])
            root!!.setBackgroundResource(pifuGuan[6])
        }
        dao!!.setSosEndTime(dao!!.getCurrentDateTime())
        if (mSosThread != null) {
            mSosThread!!.stopSos()
            mSosThread = null
        }
        closeFlash()
        flashLightIsOff = true
        showInterstitialAdMobs()
    }

    /**
     * Stops whichever workers exist and records an end time for each, without touching views, tags
     * or the task fields; onStop and onDestroy call it.
     */
    private fun stopSosAndFlicker() {
        if (mSosThread != null) {
            mSosThread!!.stopSos()
            dao!!.setSosEndTime(dao!!.getCurrentDateTime())
        }
        if (mFlickTask != null) {
            mFlickTask!!.stopFlicker()
            dao!!.setCustomFlashEndTime(dao!!.getCurrentDateTime())
        }
    }

    /**
     * Turns flicker mode on or off; selected is the inverse of the button's current selection,
     * passed from onClick. With a flash, any SOS run is closed first so SOS and flicker do not run
     * together from this tap, then flicker is opened at step 1's 950 ms interval or closed, and
     * dao's three mode flags are written to match.
     */
    private fun switchFlicker(selected: Boolean) {
        // Without a camera flash only the message and the screen brightness change; no tag, flag
        // or flashLightIsOff is touched, as in openFlashLightJudge and sendSOSMorseCode.
        if (!requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // device has no flash: show a message and light up the screen instead
            Toast.makeText(
                requireContext(),
                resources.getString(com.lornemex.ui.R.string.no_flashlight),
                Toast.LENGTH_SHORT
            ).show()
            screenLight()
        } else {
            if (sos!!.tag == "open") {
                closeSOS()
            }
            btnFlashLightSl!!.isSelected = selected
            if (selected) {
                openCustomFlick(950)
                dao!!.setSos(false)
                dao!!.setOpenFlash(true)
                dao!!.setCustomFlash(true)
            } else {
                closeCustomFlick()
                dao!!.setSos(false)
                dao!!.setOpenFlash(false)
                dao!!.setCustomFlash(false)
            }
        }
    }

    private fun initListener() {
        flashLight!!.setOnClickListener(this)
        sos!!.setOnClickListener(this)
        btnFlashLightSl!!.setOnClickListener(this)
        setFlashLightSl2!!.setOnClickListener(this)
    }

    /**
     * Enters flicker mode with firstTime as the starting interval in ms: tags btnFlashLightSl
     * open, swaps it for the rate button showing x1 for the current skin, resets the step to 1 and
     * records the open time. Any earlier task is stopped before a new FlickerTask is created with
     * this fragment as its callback and started. refreshRootFlash calls it with a later step's
     * interval and then overwrites the rate button background and currentFlickerRate.
     */
    private fun openCustomFlick(firstTime: Int) {
        this.btnFlashLightSl!!.tag = "open"
        this.btnFlashLightSl!!.visibility = View.GONE
        this.setFlashLightSl2!!.visibility = View.VISIBLE
        currentFlickerRate = 1
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            flashLight!!.setImageResource(kaiguanGuan[0])
            setFlashLightSl2!!.setBackgroundResource(x1[0])
        } else if (appSkinTheme == theme1) {
            flashLight!!.setImageResource(kaiguanGuan[1])
            setFlashLightSl2!!.setBackgroundResource(x1[1])
        } else if (appSkinTheme == theme2) {
            flashLight!!.setImageResource(kaiguanGuan[2])
            setFlashLightSl2!!.setBackgroundResource(x1[2])
        } else if (appSkinTheme == theme3) {
            flashLight!!.setImageResource(kaiguanGuan[3])
            setFlashLightSl2!!.setBackgroundResource(x1[3])
        } else if (appSkinTheme == theme4) {
            flashLight!!.setImageResource(kaiguanGuan[4])
            setFlashLightSl2!!.setBackgroundResource(x1[4])
        } else if (appSkinTheme == theme5) {
            flashLight!!.setImageResource(kaiguanGuan[5])
            setFlashLightSl2!!.setBackgroundResource(x1[5])
        } else if (appSkinTheme == theme6) {
            flashLight!!.setImageResource(kaiguanGuan[6])
            setFlashLightSl2!!.setBackgroundResource(x1[6])
        }
        dao!!.setCustomFlashOpenTime(dao!!.getCurrentDateTime())
        if (mFlickTask != null) {
            mFlickTask!!.stopFlicker()
            mFlickTask = null
        }
        mFlickTask = FlickerTask(firstTime, this)
        mFlickTask!!.startFlicker()
    }

    /**
     * Handles a tap on the main switch. If SOS or flicker is running it is closed and
     * flashLightIsOff is forced to false, so the tap falls through to the "turn off" branch and
     * leaves the torch dark.
     */
    private fun openFlashLightJudge() {
        if (!requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // device has no flash: show a message and light up the screen instead
            Toast.makeText(
                requireContext(),
                resources.getString(com.lornemex.ui.R.string.no_flashlight),
                Toast.LENGTH_SHORT
            ).show()
            screenLight()
        } else {
            if (sos!!.tag == "open") {
                closeSOS()
                flashLightIsOff = false
            }
            if (btnFlashLightSl!!.tag == "open") {
                closeCustomFlick()
                flashLightIsOff = false
            }
            // 声音振动
            if (dao!!.isOpenSound()) {
                // Feedback plays on each tap that reaches this branch, whether it turns the torch
                // on or off.
                openSound()
            }
            if (dao!!.isOpenShock()) {
                openShock()
            }

            // Example: torch dark with no mode running, so flashLightIsOff is true;
            // openNormalFlash lights it, and the flip below makes it false and sets the open flag.
            // With SOS running, closeSOS sets it true, the forced false sends control to the else
            // branch, and the flip leaves it true, so the torch stays dark.
            if (flashLightIsOff) {
                openNormalFlash()
            } else {
                // All three dao flags are cleared because this branch also ends any SOS or flicker
                // closed above.
                dao!!.setFlashEndTime(dao!!.getCurrentDateTime())
                closeFlash()
                setOpenFlashViewPic(false)
                showInterstitialAdMobs()
                dao!!.setSos(false)
                dao!!.setOpenFlash(false)
                dao!!.setCustomFlash(false)
            }
            flashLightIsOff = !flashLightIsOff
            if (!flashLightIsOff) {
                // the flash is now on: remember it
                dao!!.setOpenFlash(true)
            }
        }
    }

    /**
     * Lights the torch for the plain switch, records the open time and shows the lit root and
     * switch images; flashLightIsOff and dao's mode flags are left to the callers.
     */
    private fun openNormalFlash() {
        openFlash()
        dao!!.setFlashOpenTime(dao!!.getCurrentDateTime())
        setOpenFlashViewPic(true)
    }

    /**
     * Enters SOS mode: tags sos open, records the open time, shows the lit sos image beside the
     * dark switch image, then stops any earlier SosThread and starts a new one that receives this
     * fragment as its callback.
     */
    private fun openSOS() {
        sos!!.tag = "open"
        dao!!.setSosOpenTime(dao!!.getCurrentDateTime())
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            flashLight!!.setImageResource(kaiguanGuan[0])
            sos!!.setImageResource(sosKai[0])
        } else if (appSkinTheme == theme1) {
            flashLight!!.setImageResource(kaiguanGuan[1])
            sos!!.setImageResource(sosKai[1])
        } else if (appSkinTheme == theme2) {
            flashLight!!.setImageResource(kaiguanGuan[2])
            sos!!.setImageResource(sosKai[2])
        } else if (appSkinTheme == theme3) {
            flashLight!!.setImageResource(kaiguanGuan[3])
            sos!!.setImageResource(sosKai[3])
        } else if (appSkinTheme == theme4) {
            flashLight!!.setImageResource(kaiguanGuan[4])
            sos!!.setImageResource(sosKai[4])
        } else if (appSkinTheme == theme5) {
            flashLight!!.setImageResource(kaiguanGuan[5])
            sos!!.setImageResource(sosKai[5])
        } else if (appSkinTheme == theme6) {
            flashLight!!.setImageResource(kaiguanGuan[6])
            sos!!.setImageResource(sosKai[6])
        }
        if (mSosThread != null) {
            mSosThread!!.stopSos()
        }
        mSosThread = SosThread(this)
        mSosThread!!.start()
    }

    private fun openShock() {
        // 数组参数意义：第一个参数为等待多长时间才启动震动，第二个参数是震动时间(毫秒) ，最后是该数字为-1则执行一次，为0则启动循环执行
        val pattern = longArrayOf(0, 100)
        // With pattern 0, 100 and repeat -1 the device vibrates once for 100 ms with no delay.
        mVibrator!!.vibrate(pattern, -1)
    }

    private fun openSound() {
        // Addresses the btn_click raw resource by an android.resource URI built from the package
        // name and resource id, and plays it through a ringtone made with the application context.
        val mediaPath = Uri.parse(
            "android.resource://" + requireContext().getPackageName() + "/" + R.raw.btn_click
        )
        RingtoneManager.getRingtone(requireContext().getApplicationContext(), mediaPath).play()
    }

    /**
     * Restores the mode recorded in dao when the screen is shown again, from onResume and
     * onHiddenChanged. SOS is reopened first, then flicker at the stored step with its matching
     * interval and rate button background, and the plain torch is relit only when the open flag is
     * set and neither mode flag is. A set open flag also makes flashLightIsOff false, so the next
     * switch tap takes the turn-off branch.
     */
    private fun refreshRootFlash() {
        if (dao!!.isSos()) {
            openSOS()
            val appSkinTheme = dao!!.getAppSkinTheme()
            if (appSkinTheme == theme0) {
                flashLight!!.setImageResource(kaiguanGuan[0])
                sos!!.setImageResource(sosKai[0])
            } else if (appSkinTheme == theme1) {
                flashLight!!.setImageResource(kaiguanGuan[1])
                sos!!.setImageResource(sosKai[1])
            } else if (appSkinTheme == theme2) {
                flashLight!!.setImageResource(kaiguanGuan[2])
                sos!!.setImageResource(sosKai[2])
            } else if (appSkinTheme == theme3) {
                flashLight!!.setImageResource(kaiguanGuan[3])
                sos!!.setImageResource(sosKai[3])
            } else if (appSkinTheme == theme4) {
                flashLight!!.setImageResource(kaiguanGuan[4])
                sos!!.setImageResource(sosKai[4])
            } else if (appSkinTheme == theme5) {
                flashLight!!.setImageResource(kaiguanGuan[5])
                sos!!.setImageResource(sosKai[5])
            } else if (appSkinTheme == theme6) {
                flashLight!!.setImageResource(kaiguanGuan[6])
                sos!!.setImageResource(sosKai[6])
            }
        }
        // Speed steps map to intervals 950, 750, 550, 350 and 150 ms, falling by 200 ms a step.
        // For any other stored value no task is started, but the value is still copied into
        // currentFlickerRate.
        if (dao!!.isCustomFlash()) {
            when (dao!!.getCurrentSl()) {
                1 -> {
                    openCustomFlick(950)
                    setCustomFlashingSl(x1[0], x1[1], x1[2], x1[3], x1[4], x1[5], x1[6])
                }

                2 -> {
                    openCustomFlick(750)
                    setCustomFlashingSl(x2[0], x2[1], x2[2], x2[3], x2[4], x2[5], x2[6])
                }

                3 -> {
                    openCustomFlick(550)
                    setCustomFlashingSl(x3[0], x3[1], x3[2], x3[3], x3[4], x3[5], x3[6])
                }

                4 -> {
                    openCustomFlick(350)
                    setCustomFlashingSl(x4[0], x4[1], x4[2], x4[3], x4[4], x4[5], x4[6])
                }

                5 -> {
                    openCustomFlick(150)
                    setCustomFlashingSl(x5[0], x5[1], x5[2], x5[3], x5[4], x5[5], x5[6])
                }
            }
            // Example: stored step 3 opens the task at 550 ms, shows x3 for the skin and sets
            // currentFlickerRate to 3, so the next rate tap moves to 350 ms.
            currentFlickerRate = dao!!.getCurrentSl()
            // Marks the flicker button selected, so its next tap passes false to switchFlicker and
            // closes flicker.
            btnFlashLightSl!!.isSelected = true
        }
        if (dao!!.isOpenFlash()) {
            // false means lit, following the meaning of flashLightIsOff.
            flashLightIsOff = false
            // The plain torch is relit only when no mode flag is set, because openSOS and
            // openCustomFlick above have already started their workers.
            if (!dao!!.isCustomFlash()) {
                if (!dao!!.isSos()) {
                    openNormalFlash()
                    openFlash()
                }
            }
        }
    }

    /**
     * Changes the root background through runOnUiThread, which runs at once when already on the UI
     * thread and posts otherwise, so the FlashCallback methods can reach it from any thread.
     * requireActivity throws if the fragment is not attached.
     */
    private fun refreshView(backgroundRes: Int) {
        requireActivity().runOnUiThread { root!!.setBackgroundResource(backgroundRes) }
    }

    /**
     * Sets this window's brightness to 1, the top of the 0 to 1 range, overriding the system
     * setting for this window only; nothing in this class sets it back.
     */
    private fun screenLight() {
        val window = requireActivity().getWindow()
        val layoutParams = window.attributes
        layoutParams.screenBrightness = 1f
        window.setAttributes(layoutParams)
    }

    /**
     * Toggles SOS from the sos button. With a flash the plain torch is switched off and any
     * flicker closed first, then the sos tag decides: closed opens SOS and sets the SOS and open
     * flags, open closes it and clears all three flags. flashLightIsOff is not changed when SOS
     * opens.
     */
    private fun sendSOSMorseCode() {
        if (!requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // device has no flash: show a message and light up the screen instead
            Toast.makeText(
                requireContext(),
                resources.getString(com.lornemex.ui.R.string.no_flashlight),
                Toast.LENGTH_SHORT
            ).show()
            screenLight()
        } else {
            closeFlash()
            if (btnFlashLightSl!!.tag == "open") {
                closeCustomFlick()
            }
            if (sos!!.tag == "close") {
                openSOS()
                dao!!.setSos(true)
                dao!!.setOpenFlash(true)
                dao!!.setCustomFlash(false)
            } else {
                closeSOS()
                showInterstitialAdMobs()
                dao!!.setSos(false)
                dao!!.setOpenFlash(false)
                dao!!.setCustomFlash(false)
            }
        }
    }

    /**
     * Applies the dark images of the current skin to the root, switch, sos button and
     * btnFlashLightSl; onResume and onHiddenChanged run it before refreshRootFlash, which then
     * overlays any restored mode's images.
     */
    private fun setAppSkin() {
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            setNormalRootView(pifuGuan[0], kaiguanGuan[0], sosGuan[0], shandongGuan[0])
        } else if (appSkinTheme == theme1) {
            setNormalRootView(pifuGuan[1], kaiguanGuan[1], sosGuan[1], shandongGuan[1])
        } else if (appSkinTheme == theme2) {
            setNormalRootView(pifuGuan[2], kaiguanGuan[2], sosGuan[2], shandongGuan[2])
        } else if (appSkinTheme == theme3) {
            setNormalRootView(pifuGuan[3], kaiguanGuan[3], sosGuan[3], shandongGuan[3])
        } else if (appSkinTheme == theme4) {
            setNormalRootView(pifuGuan[4], kaiguanGuan[4], sosGuan[4], shandongGuan[4])
        } else if (appSkinTheme == theme5) {
            setNormalRootView(pifuGuan[5], kaiguanGuan[5], sosGuan[5], shandongGuan[5])
        } else if (appSkinTheme == theme6) {
            setNormalRootView(pifuGuan[6], kaiguanGuan[6], sosGuan[6], shandongGuan[6])
        }
    }

    /**
     * Takes one drawable per skin in theme0 to theme6 order and sets the current skin's one as the
     * rate button background; callers pass the seven entries of one xN array.
     */
    private fun setCustomFlashingSl(
        s1: Int, s2: Int, s3: Int, s4: Int, s5: Int, s6: Int, s7: Int
    ) {
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            setFlashLightSl2!!.setBackgroundResource(s1)
        } else if (appSkinTheme == theme1) {
            setFlashLightSl2!!.setBackgroundResource(s2)
        } else if (appSkinTheme == theme2) {
            setFlashLightSl2!!.setBackgroundResource(s3)
        } else if (appSkinTheme == theme3) {
            setFlashLightSl2!!.setBackgroundResource(s4)
        } else if (appSkinTheme == theme4) {
            setFlashLightSl2!!.setBackgroundResource(s5)
        } else if (appSkinTheme == theme5) {
            setFlashLightSl2!!.setBackgroundResource(s6)
        } else if (appSkinTheme == theme6) {
            setFlashLightSl2!!.setBackgroundResource(s7)
        }
    }

    // each tap moves on to the next, faster rate; after the fastest one the flicker is closed
    private fun setFlickerRate(flickerRate: Int) {
        val time: Long
        // Example: at step 2 a tap passes 2, so the interval becomes 550 ms, the step 3 and the
        // background x3. At step 5 the tap closes flicker, which resets the step to 1 and clears
        // mFlickTask, so the null check below skips setInterval(0) and dao stores 1.
        when (flickerRate) {
            0 -> {
                time = 950
                currentFlickerRate = 1
                setCustomFlashingSl(x1[0], x1[1], x1[2], x1[3], x1[4], x1[5], x1[6])
            }

            1 -> {
                time = 750
                currentFlickerRate = 2
                setCustomFlashingSl(x2[0], x2[1], x2[2], x2[3], x2[4], x2[5], x2[6])
            }

            2 -> {
                time = 550
                currentFlickerRate = 3
                setCustomFlashingSl(x3[0], x3[1], x3[2], x3[3], x3[4], x3[5], x3[6])
            }

            3 -> {
                time = 350
                currentFlickerRate = 4
                setCustomFlashingSl(x4[0], x4[1], x4[2], x4[3], x4[4], x4[5], x4[6])
            }

            4 -> {
                time = 150
                currentFlickerRate = 5
                setCustomFlashingSl(x5[0], x5[1], x5[2], x5[3], x5[4], x5[5], x5[6])
            }

            5 -> {
                closeCustomFlick()
                time = 0
            }

            else -> time = 0
        }
        if (mFlickTask != null) {
            mFlickTask!!.setInterval(time)
        }
        dao!!.setCurrentSl(currentFlickerRate)
    }

    /**
     * Sets the four dark-state images together; the parameters are, in order, the root background,
     * the switch image, the sos image and the btnFlashLightSl background.
     */
    private fun setNormalRootView(
        skin_off: Int, skin_switch_off: Int, skin_sos_off: Int, skin_flashing: Int
    ) {
        root!!.setBackgroundResource(skin_off)
        flashLight!!.setImageResource(skin_switch_off)
        sos!!.setImageResource(skin_sos_off)
        btnFlashLightSl!!.setBackgroundResource(skin_flashing)
    }

    /**
     * Shows the lit or dark root background and switch image for the current skin, setting the
     * views directly, so unlike setRootViewBg it must run on the UI thread.
     */
    private fun setOpenFlashViewPic(isOpen: Boolean) {
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            if (isOpen) {
                root!!.setBackgroundResource(pifuKai[0])
                flashLight!!.setImageResource(kaiguanKai[0])
            } else {
                root!!.setBackgroundResource(pifuGuan[0])
                flashLight!!.setImageResource(kaiguanGuan[0])
            }
        } else if (appSkinTheme == theme1) {
            if (isOpen) {
                root!!.setBackgroundResource(pifuKai[1])
                flashLight!!.setImageResource(kaiguanKai[1])
            } else {
                root!!.setBackgroundResource(pifuGuan[1])
                flashLight!!.setImageResource(kaiguanGuan[1])
            }
        } else if (appSkinTheme == theme2) {
            if (isOpen) {
                root!!.setBackgroundResource(pifuKai[2])
                flashLight!!.setImageResource(kaiguanKai[2])
            } else {
                root!!.setBackgroundResource(pifuGuan[2])
                flashLight!!.setImageResource(kaiguanGuan[2])
            }
        } else if (appSkinTheme == theme3) {
            if (isOpen) {
                root!!.setBackgroundResource(pifuKai[3])
                flashLight!!.setImageResource(kaiguanKai[3])
            } else {
                root!!.setBackgroundResource(pifuGuan[3])
                flashLight!!.setImageResource(kaiguanGuan[3])
            }
        } else if (appSkinTheme == theme4) {
            if (isOpen) {
                root!!.setBackgroundResource(pifuKai[4])
                flashLight!!.setImageResource(kaiguanKai[4])
            } else {
                root!!.setBackgroundResource(pifuGuan[4])
                flashLight!!.setImageResource(kaiguanGuan[4])
            }
        } else if (appSkinTheme == theme5) {
            if (isOpen) {
                root!!.setBackgroundResource(pifuKai[5])
                flashLight!!.setImageResource(kaiguanKai[5])
            } else {
                root!!.setBackgroundResource(pifuGuan[5])
                flashLight!!.setImageResource(kaiguanGuan[5])
            }
        } else if (appSkinTheme == theme6) {
            if (isOpen) {
                root!!.setBackgroundResource(pifuKai[6])
                flashLight!!.setImageResource(kaiguanKai[6])
            } else {
                root!!.setBackgroundResource(pifuGuan[6])
                flashLight!!.setImageResource(kaiguanGuan[6])
            }
        }
    }

    /**
     * Background-only counterpart of setOpenFlashViewPic used by the FlashCallback methods; it
     * goes through refreshView and leaves the switch image alone, so flicker and SOS keep the dark
     * switch while the background changes.
     */
    private fun setRootViewBg(isOpen: Boolean) {
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            if (isOpen) {
                refreshView(pifuKai[0])
            } else {
                refreshView(pifuGuan[0])
            }
        } else if (appSkinTheme == theme1) {
            if (isOpen) {
                refreshView(pifuKai[1])
            } else {
                refreshView(pifuGuan[1])
            }
        } else if (appSkinTheme == theme2) {
            if (isOpen) {
                refreshView(pifuKai[2])
            } else {
                refreshView(pifuGuan[2])
            }
        } else if (appSkinTheme == theme3) {
            if (isOpen) {
                refreshView(pifuKai[3])
            } else {
                refreshView(pifuGuan[3])
            }
        } else if (appSkinTheme == theme4) {
            if (isOpen) {
                refreshView(pifuKai[4])
            } else {
                refreshView(pifuGuan[4])
            }
        } else if (appSkinTheme == theme5) {
            if (isOpen) {
                refreshView(pifuKai[5])
            } else {
                refreshView(pifuGuan[5])
            }
        } else if (appSkinTheme == theme6) {
            if (isOpen) {
                refreshView(pifuKai[6])
            } else {
                refreshView(pifuGuan[6])
            }
        }
    }
    private fun showInterstitialAdMobs() {
    }

    /**
     * Clears the saved state before leaving, so this screen starts dark when it returns.
     * flashLightIsOff is reset so the next tap turns the torch on.
     */
    private fun switchView(desc: String, mClass: Class<*>) {
        // Flags are cleared before closeSOS and closeCustomFlick run; those write only end times,
        // not the mode flags.
        dao!!.clearFlashState()
        if (this.sos!!.tag == "open") {
            closeSOS()
        }
        if (this.btnFlashLightSl!!.tag == "open") {
            closeCustomFlick()
        }
        val appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            flashLight!!.setImageResource(kaiguanGuan[0])
        } else if (appSkinTheme == theme1) {
            flashLight!!.setImageResource(kaiguanGuan[1])
        } else if (appSkinTheme == theme2) {
            flashLight!!.setImageResource(kaiguanGuan[2])
        } else if (appSkinTheme == theme3) {
            flashLight!!.setImageResource(kaiguanGuan[3])
        } else if (appSkinTheme == theme4) {
            flashLight!!.setImageResource(kaiguanGuan[4])
        } else if (appSkinTheme == theme5) {
            flashLight!!.setImageResource(kaiguanGuan[5])
        } else if (appSkinTheme == theme6) {
            flashLight!!.setImageResource(kaiguanGuan[6])
        }
        closeFlash()
        startActivity(Intent(requireContext(), mClass))
        flashLightIsOff = true
    }

    override fun closeAllFlickerFlash() {
    }

    /**
     * Callback hook that darkens the background and turns the torch off; closeCustomFlick also
     * calls it directly.
     */
    override fun closeFlickerFlash() {
        setRootViewBg(false)
        closeFlash()
    }

    /**
     * Turns the torch off. On API 23 and above it uses the CameraManager cached by openFlash with
     * camera id "0" and prints any exception; below that it releases mCamera if one is open. The
     * lint suppression covers the camera2 call, which is guarded by the SDK check instead.
     */
    @SuppressLint("NewApi")
    fun closeFlash() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (cameraManager == null) {
                    return
                }
                cameraManager!!.setTorchMode("0", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (mCamera == null) {
                return
            }
            mParameters!!.flashMode = Camera.Parameters.FLASH_MODE_OFF
            mCamera!!.release()
        }
    }

    /**
     * SOS counterpart of closeFlickerFlash, with the same effect.
     */
    override fun closeSOSFlash() {
        setRootViewBg(false)
        closeFlash()
    }

    override fun closeWarningFlash() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_flashlight
    }

    /**
     * Second half of setup, run by initView once views and dao exist: gets the vibrator, records
     * the app open time, marks both modes closed, gives the rate button the first skin's x1
     * background, starts the two skin animators after 500 ms and applies the current skin.
     */
    fun initData(view: View?) {
        mVibrator = requireActivity().application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        dao!!.setAppOpenTime(dao!!.getCurrentDateTime())
        sos!!.tag = "close"
        btnFlashLightSl!!.tag = "close"
        setFlashLightSl2!!.setBackgroundResource(x1[0])

        // Handler() binds to the looper of the thread calling initData; both animators repeat
        // without end and nothing here cancels them.
        Handler().postDelayed({
            // start the skin switch animations, repeating without end
            val switchAnim = SkinAnimators.createSwitchAnimator(ivPifuSwitch)
            switchAnim.repeatCount = ObjectAnimator.INFINITE
            switchAnim.start()
            val baseAnim = SkinAnimators.createBaseAnimator(ivPifuDi)
            baseAnim.repeatCount = ObjectAnimator.INFINITE
            baseAnim.start()
        }, 500L)
        setAppSkin()
    }

    /**
     * Binds the views, obtains dao, routes taps on the skin switch image to switchView with
     * SkinActivity, then wires the buttons and runs initData; dao must be assigned before initData
     * because initData reads it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        root = view.findViewById<View>(R.id.root) as RelativeLayout
        flashLight = view.findViewById<View>(R.id.flashLight) as ImageButton
        sos = view.findViewById<View>(R.id.sos) as ImageButton
        btnFlashLightSl = view.findViewById<View>(R.id.btn_flash_light_sl) as ImageButton
        setFlashLightSl2 = view.findViewById<View>(R.id.set_flash_light_sl2) as ImageButton

        llHengfuAd = view.findViewById<View>(R.id.ll_hengfu_ad) as LinearLayout
        ivPifuDi = view.findViewById<View>(R.id.iv_pifu_di) as ImageView
        ivPifuSwitch = view.findViewById<View>(R.id.iv_pifu_switch) as ImageView
        dao = FlashSettings.getInstance(
            requireContext()
        )
        ivPifuSwitch!!.setOnClickListener {
            switchView("跳出首页 - 换肤页面SkinActivity", SkinActivity::class.java)
        }
        initListener()
        initData(view)
    }

    fun loadInterstitialAd() {
    }

    /**
     * Dispatches by view id. The flicker button passes the inverse of its selection, and the rate
     * button passes the current step, which setFlickerRate advances.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.flashLight) {
            openFlashLightJudge()
        } else if (viewId == R.id.sos) {
            sendSOSMorseCode()
        } else if (viewId == R.id.btn_flash_light_sl) {
            switchFlicker(!view.isSelected)
        } else if (viewId == R.id.set_flash_light_sl2) {
            setFlickerRate(currentFlickerRate)
        }
    }

    /**
     * Releases the legacy camera and nulls it first, so below API 23 the closeFlash call that
     * follows returns early; on 23 and above closeFlash turns the torch off through the cached
     * manager. It then records the flash end time and stops any SOS or flicker worker.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCamera != null) {
            mCamera!!.release()
            mCamera = null
            mParameters = null
        }
        closeFlash()
        dao!!.setFlashEndTime(dao!!.getCurrentDateTime())
        stopSosAndFlicker()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * After 300 ms on the ad container's queue, this listener is removed from the container's tree
     * observer so later layout passes no longer call it, and the container's measured size is
     * converted to dp.
     */
    override fun onGlobalLayout() {
        llHengfuAd!!.postDelayed(
            {
                llHengfuAd!!.viewTreeObserver.removeOnGlobalLayoutListener(this@FlashlightFragment)
                px2dip(requireContext(), llHengfuAd!!.measuredWidth)
                px2dip(requireContext(), llHengfuAd!!.measuredHeight)
            }, 300L
        )
    }

    /**
     * On hiding, the running mode is written to dao first, while the tags, flashLightIsOff and
     * currentFlickerRate still describe it, and only then are SOS and flicker closed, because
     * closeSOS and closeCustomFlick reset those tags, flashLightIsOff and the step. On showing,
     * setAppSkin and refreshRootFlash rebuild the mode from those values.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Example: flicker at step 3 with SOS closed. The first branch clears the SOS and open
            // flags, the second sets open and custom flash, and step 3 is stored, so
            // refreshRootFlash, reading those values back, reopens flicker at 550 ms.
            if (sos!!.tag == "open") {
                dao!!.setSos(true)
                dao!!.setOpenFlash(true)
                dao!!.setCustomFlash(false)
            } else {
                dao!!.setSos(false)
                dao!!.setOpenFlash(false)
            }
            if (btnFlashLightSl!!.tag == "open") {
                dao!!.setSos(false)
                dao!!.setOpenFlash(true)
                dao!!.setCustomFlash(true)
            } else {
                dao!!.setCustomFlash(false)
            }
            // A lit plain torch also sets the open flag, so refreshRootFlash relights it when
            // neither mode flag is set.
            if (!flashLightIsOff) {
                dao!!.setOpenFlash(true)
            }
            dao!!.setCurrentSl(currentFlickerRate)
            if (sos!!.tag == "open") {
                closeSOS()
            }
            if (btnFlashLightSl!!.tag == "open") {
                closeCustomFlick()
            }
            val appSkinTheme = dao!!.getAppSkinTheme()
            if (appSkinTheme == theme0) {
                flashLight!!.setImageResource(kaiguanGuan[0])
            } else if (appSkinTheme == theme1) {
                flashLight!!.setImageResource(kaiguanGuan[1])
            } else if (appSkinTheme == theme2) {
                flashLight!!.setImageResource(kaiguanGuan[2])
            } else if (appSkinTheme == theme3) {
                flashLight!!.setImageResource(kaiguanGuan[3])
            } else if (appSkinTheme == theme4) {
                flashLight!!.setImageResource(kaiguanGuan[4])
            } else if (appSkinTheme == theme5) {
                flashLight!!.setImageResource(kaiguanGuan[5])
            } else if (appSkinTheme == theme6) {
                flashLight!!.setImageResource(kaiguanGuan[6])
            }
            // The screen is left dark with the switch in its off state, unless refreshRootFlash
            // restores a lit state when it is shown again.
            flashLightIsOff = true
            closeFlash()
            btnFlashLightSl!!.tag = "close"
            sos!!.tag = "close"
        } else {
            setAppSkin()
            refreshRootFlash()
            loadInterstitialAd()
        }
    }

    /**
     * Tears down every mode like onHiddenChanged but records no flags first, and then calls
     * clearFlashState, so the mode running at pause is not written back into dao here. It ends by
     * releasing and nulling the legacy camera.
     */
    override fun onPause() {
        super.onPause()
        if (sos!!.tag == "open") {
            closeSOS()
        }
        if (btnFlashLightSl!!.tag == "open") {
            closeCustomFlick()
        }
        var appSkinTheme = dao!!.getAppSkinTheme()
        if (appSkinTheme == theme0) {
            flashLight!!.setImageResource(kaiguanGuan[0])
        } else if (appSkinTheme == theme1) {
            flashLight!!.setImageResource(kaiguanGuan[1])
        } else if (appSkinTheme == theme2) {
            flashLight!!.setImageResource(kaiguanGuan[2])
        } else if (appSkinTheme == theme3) {
            flashLight!!.setImageResource(kaiguanGuan[3])
        } else if (appSkinTheme == theme4) {
            flashLight!!.setImageResource(kaiguanGuan[4])
        } else if (appSkinTheme == theme5) {
            flashLight!!.setImageResource(kaiguanGuan[5])
        } else if (appSkinTheme == theme6) {
            flashLight!!.setImageResource(kaiguanGuan[6])
        }
        flashLightIsOff = true
        closeFlash()
        btnFlashLightSl!!.tag = "close"
        sos!!.tag = "close"
        dao!!.clearFlashState()
        if (mCamera != null) {
            mCamera!!.release()
            mCamera = null
        }
    }

    /**
     * Runs the same restore path as showing the fragment in onHiddenChanged: skin first, then any
     * mode left in dao.
     */
    override fun onResume() {
        super.onResume()
        setAppSkin()
        refreshRootFlash()
        loadInterstitialAd()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Stops any SOS or flicker worker and records their end times, then cancels any vibration
     * still in progress.
     */
    override fun onStop() {
        super.onStop()
        stopSosAndFlicker()

        mVibrator!!.cancel()
    }

    override fun openAllFlickerFlash() {
    }

    /**
     * Callback hook that switches the root to the lit background and turns the torch on.
     */
    override fun openFlickerFlash() {
        setRootViewBg(true)
        openFlash()
    }

    /**
     * Turns the torch on. On API 23 and above it fetches and caches CameraManager, which
     * closeFlash relies on, and enables torch mode for camera id "0"; below that it opens the
     * default back camera, sets torch flash mode and starts a preview. Any exception is printed
     * and swallowed, so callers carry on and update views either way.
     */
    @SuppressLint("NewApi")
    fun openFlash() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                if (cameraManager != null) {
                    cameraManager!!.setTorchMode("0", true)
                }
            } else {
                mCamera = Camera.open()
                if (mCamera != null) {
                    mParameters = mCamera!!.parameters
                    mParameters!!.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    mCamera!!.setParameters(mParameters)
                    mCamera!!.startPreview()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * SOS counterpart of openFlickerFlash; both go through setRootViewBg, so the background change
     * lands on the UI thread.
     */
    override fun openSOSFlash() {
        setRootViewBg(true)
        openFlash()
    }

    override fun openWarningFlash() {
    }

    /**
     * Converts pixels to density-independent pixels, rounding to nearest by adding 0.5 before
     * truncating: 300 px at density 2.0 gives 150.5, then 150; 100 px at density 3.0 gives 33.83,
     * then 33.
     */
    fun px2dip(context: Context, px: Int): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (px / scale + 0.5f).toInt()
    }


}
