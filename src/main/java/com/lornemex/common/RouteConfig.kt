/*
 * Holds the path strings passed to RouteNavigator.build to find screens and services; entries for
 * related screens share a first path segment such as /main, /home or /wallet.
 */
package com.lornemex.common

object RouteConfig {
    // fragment、activity路由
    // MainActivity
    const val ROUTER_ACTIVITY_MAIN = "/main/MainActivity"
    /**
     * Splash has no comment of its own but sits in the /main group with MainActivity and the guide
     * screens.
     */
    const val ROUTER_ACTIVITY_SPLASH = "/main/SplashActivity"
    // WalletActivity
    const val ROUTER_ACTIVITY_WALLET = "/wallet/WalletActivity"
    // privacy
    const val ROUTER_ACTIVITY_PRIVACY = "/profile/PrivacyActivity"
    // WalletExchangeActivity
    const val ROUTER_ACTIVITY_EXCHANGE = "/wallet/ExchangeActivity"
    // userinfo
    const val ROUTER_ACTIVITY_GUIDE_SELECT_GENDER_ACTIVITY = "/main/GuideSelectGenderActivity"
    // userinfo
    const val ROUTER_ACTIVITY_GUIDE_HEIGHT_AND_WEIGHT = "/main/GuideHeightAndWeightActivity"
    // home
    const val ROUTER_FRAGMENT_HOME = "/home/HomeFragment"
    // GameActivity
    const val ROUTER_ACTIVITY_GAME = "/home/GameActivity"
    // game
    const val ROUTER_FRAGMENT_GAME_SLOT = "/home/GameSlotFragment"
    /**
     * Each of the slot, wheel and scratch games has both a fragment path and an activity path
     * under /home.
     */
    const val ROUTER_ACTIVITY_GAME_SLOT = "/home/GameSlotActivity"
    const val ROUTER_FRAGMENT_GAME_WHEEL = "/home/GameWheelFragment"
    const val ROUTER_ACTIVITY_GAME_WHEEL = "/home/GameWheelActivity"
    const val ROUTER_FRAGMENT_GAME_SCRATCH = "/home/GameScratchFragment"
    const val ROUTER_ACTIVITY_GAME_SCRATCH = "/home/GameScratchActivity"
    // flashlight
    const val ROUTER_FRAGMENT_GAME_FLASHLIGHT = "/flashlight/FlashlightFragment"
    // wallet
    const val ROUTER_FRAGMENT_WALLET = "/wallet/WalletFragment"
    // record
    const val ROUTER_FRAGMENT_RECORD = "/record/RecordFragment"
    // profile
    const val ROUTER_FRAGMENT_PROFILE = "/profile/ProfileFragment"


    // service路由
    const val ROUTER_SERVICE_UI = "/ui/UiServiceImo"
    /**
     * PayCountDownTimer builds this path and casts the navigation result to IUserInfoService, so
     * the registered target must implement that interface.
     */
    const val ROUTER_SERVICE_USERINFO = "/userinfo/UserInfoServiceImp"
    const val ROUTER_SERVICE_HOME = "/home/HomeServiceImp"
    const val ROUTER_SERVICE_AD = "/ad/AdSdkServiceImp"

}
