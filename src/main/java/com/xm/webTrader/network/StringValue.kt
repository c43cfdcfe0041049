/*
 * Wraps an optional String, null by default, from the field "value".
 */
package com.xm.webTrader.network

import com.google.gson.annotations.SerializedName

data class StringValue(@SerializedName("value") private val value: String? = null)
