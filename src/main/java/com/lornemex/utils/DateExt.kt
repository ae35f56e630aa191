package com.lornemex.utils

import java.util.Date

/**
 * The same yyyy-MM-dd day as format(date), called on the date.
 */
fun Date.format(): String = format(this)
