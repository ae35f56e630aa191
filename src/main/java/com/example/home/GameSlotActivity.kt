/*
 * Hosts the slot game screen by adding a GameSlotFragment into the gameLayout container of the
 * activity_game_slot layout when the view is initialised.
 */
package com.example.home

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lornemex.base.BaseCommonActivity

/**
 * 包路径：com.example.home
 * 类描述：slot游戏界面
 */
@Route(path = "/home/GameSlotActivity")
class GameSlotActivity : BaseCommonActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_game_slot
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added rather than replaced, so the container holds whatever it already
        // had plus this fragment.
        supportFragmentManager.beginTransaction().add(R.id.gameLayout,GameSlotFragment()).commit()
    }
}
