/*
 * Map keys read from AppsFlyer conversion data, exposed to Java as Constants.
 */
@file:JvmName("Constants")

package com.xm.feature.attribution.appsflyer

const val IS_FIRST_LAUNCH_KEY = "is_first_launch"
const val AF_STATUS_KEY = "af_status"
