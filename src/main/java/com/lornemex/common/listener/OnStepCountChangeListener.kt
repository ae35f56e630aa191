/*
 * Callback interface that receives a step count as a Long.
 */
package com.lornemex.common.listener

interface OnStepCountChangeListener {
    fun onChange(stepCount :Long)
}
