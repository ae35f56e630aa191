/*
 * Enum of ad slots, each carrying its own string key in adName.
 */
package com.example.ad

enum class AdName(name: String) {
    APP_OPEN("app_open_interstitial"),
    MAIN_BOTTOM("step_native"),
    CHECK_IN_REWARD("check_in_reward"),
    WITHDRAW_REWARD("withdraw_reward"),
    GAME_LIST_NATIVE("game_list_native"),
    GAME_NATIVE("game_native"),
    GAME_REWARD("game_reward"),
    APP_EXIT_NATIVE("app_exit_native");

    /**
     * Holds the constructor string, while Enum.name still returns the constant: APP_OPEN.name is
     * APP_OPEN, but APP_OPEN.adName is app_open_interstitial.
     */
    var adName: String = name
}
