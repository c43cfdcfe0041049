/*
 * Parameter that writes one boolean into an event bundle as text, always under the same key;
 * equality and hash use key and value.
 */
package com.xm.analytics.parameter

import com.xm.analytics.AnalyticsBundle

class BooleanParameter(private val value: Boolean) : Parameter {
    override fun apply(bundle: AnalyticsBundle) {
        bundle.putSafeString(key, value.toString())
    }

    /**
     * The key is fixed, so true becomes the entry Success to "true".
     */
    private val key: String = "Success"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooleanParameter) return false
        return key == other.key && value == other.value
    }

    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

    override fun toString(): String = "BooleanParameter(key=$key, value=$value)"
}
