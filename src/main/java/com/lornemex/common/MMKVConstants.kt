package com.lornemex.common

/**
 * Key names for values stored with MMKV; the object holds only constants.
 */
object MMKVConstants {
    /**
     * 是否首次打开app
     */
    const val MMKV_KEY_IS_FIRST_OPEN_APP = "mmkv_key_is_first_open_app"

    /**
     *首次打开应用程序时的步骤计数
     */
    const val MMKV_KEY_FIRST_OPEN_STEP_COUNTER = "mmkv_key_first_open_step_counter"
}
