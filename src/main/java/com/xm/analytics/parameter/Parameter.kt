package com.xm.analytics.parameter

import com.xm.analytics.AnalyticsBundle

/**
 * Parameter adds its key and value to the AnalyticsBundle of an event
 */
interface Parameter {
    /**
     * Writes this parameter's key and value into the bundle passed in.
     */
    fun apply(bundle: AnalyticsBundle)

    /**
     * The name callers use for [apply] (ActivityRouter: `parameter.addTo(bundle)`).
     */
    fun addTo(bundle: AnalyticsBundle) = apply(bundle)
}
