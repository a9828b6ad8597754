/*
 * Holds a bizhibase string and a limitcount integer as one immutable value.
 */
package com.zaltabex.module_home.data

data class AppData(
    val bizhibase: String,
    val limitcount: Int
)
