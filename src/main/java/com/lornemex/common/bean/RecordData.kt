/*
 * Plain holder for four float totals and averages, all zero by default.
 */
package com.lornemex.common.bean

data class RecordData(
    var totalKmNum: Float = 0.0f,
    var totalKCallNum: Float = 0.0f,
    var dayAverageNum: Float = 0.0f,
    var weekAverageNum: Float = 0.0f
)
