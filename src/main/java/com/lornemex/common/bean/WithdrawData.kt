/*
 * Pairs a coin count with a dollar label; integer division drops remainders, so 2500 coins gives
 * "$2".
 */
package com.lornemex.common.bean

data class WithdrawData(
    var coinNumber: Int,
    var money: String = "${'$'}"+coinNumber/1000
)
