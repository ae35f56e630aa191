/*
 * Wraps the list of ad entries stored in AdCache.adConfig.
 */
package com.example.ad

data class AdConfig(
    var data: List<AdData>
)
