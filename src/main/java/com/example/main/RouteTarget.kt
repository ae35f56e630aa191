/*
 * Holds route path constants that SplashActivity passes to RouteNavigator.
 */
package com.example.main

interface RouteTarget {
    companion object {
        const val MAIN_ACTIVITY: String = "/main/MainActivity"
        const val GUIDE_ACTIVITY_SELECT_GENDER: String = "/main/GuideSelectGenderActivity"
    }
}
