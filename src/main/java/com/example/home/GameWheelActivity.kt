/*
 * Hosts the wheel game screen by adding a GameWheelFragment into the gameLayout container of the
 * activity_game_wheel layout when the view is initialised.
 */
package com.example.home

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lornemex.base.BaseCommonActivity

/**
 * 包路径：com.example.home
 * 类描述：wheel游戏界面
 */
@Route(path = "/home/GameWheelActivity")
class GameWheelActivity : BaseCommonActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_game_wheel
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added rather than replaced, so the container holds whatever it already
        // had plus this fragment.
        supportFragmentManager.beginTransaction().add(R.id.gameLayout,GameWheelFragment()).commit()
    }
}
