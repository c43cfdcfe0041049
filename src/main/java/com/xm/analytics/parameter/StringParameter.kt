/*
 * Parameter writing one caller-chosen key and string value into an event bundle.
 */
package com.xm.analytics.parameter

import com.xm.analytics.AnalyticsBundle

data class StringParameter(val key: String, private val value: String) : Parameter {

    override fun apply(bundle: AnalyticsBundle) {
        bundle.putSafeString(key, value)
    }
}
