/*
 * Parcelable wrapper holding a number of seconds as a Long.
 */
package com.xm.webTrader.managers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Seconds(val value: Long) : Parcelable
