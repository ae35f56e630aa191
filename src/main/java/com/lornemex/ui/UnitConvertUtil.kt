package com.lornemex.ui

/**
 * Factors are rounded: 100 lbs gives 45 kg, while 100 kg gives 220 lbs.
 */
object UnitConvertUtil {
    // lbs 转化为 kg
    fun lbsToKg(lbs: Float) = lbs * 0.45f

    // kg 转化为 lbs
    fun kgToLbs(kg: Float) = kg * 2.2f

    // cm 转化为 ft
    fun cmToFtIn(cm: Float) = (cm * 0.032).toFloat()
    // inch 转化为 cm
    fun inchToCm(inch: Float) = (inch * 2.54).toFloat()
    // ft 转化为 cm
    fun ftToCm(ft: Float) = (ft * 30.48).toFloat()
}
