/*
 * One ad entry holding name, type and ad_id strings, all mutable.
 */
package com.example.ad

data class AdData(
    var name: String,
    var type: String,
    var ad_id: String
)
