/*
 * Hosts the scratch-card game as a plain screen that adds a new GameScratchFragment into
 * gameLayout when its view is initialized.
 */
package com.example.home

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lornemex.base.BaseCommonActivity

@Route(path = "/home/GameScratchActivity")
class GameScratchActivity: BaseCommonActivity()  {
    override fun getLayoutId(): Int {
        return R.layout.activity_game_scratch
    }

    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().add(R.id.gameLayout,GameScratchFragment()).commit()
    }
}
