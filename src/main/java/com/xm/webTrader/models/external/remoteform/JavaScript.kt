/*
 * A Parcelable wrapper around a single code string.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class JavaScript(val code: String) : Parcelable
