/*
 * Gson model for registration form URLs whose four fields are all private, so instances expose
 * only their printed form, equality and hash.
 */
package com.xm.webTrader.models.internal.url

import com.google.gson.annotations.SerializedName

/**
 * Lateinit fields throw on access if their keys were absent, so toString, equals and hashCode fail
 * on such an instance.
 */
class RegistrationForms {
    @SerializedName("basePathUrl")
    private lateinit var basePathUrl: String

    @SerializedName("basePathUrlFallback")
    private var basePathUrlFallback: String? = null

    @SerializedName("prePopulatedDemoUri")
    private lateinit var prePopulatedDemoUri: String

    @SerializedName("prePopulatedRealUri")
    private lateinit var prePopulatedRealUri: String

    override fun toString(): String {
        return "RegistrationForms(basePathUrl=$basePathUrl, basePathUrlFallback=$basePathUrlFallback, prePopulatedDemoUri=$prePopulatedDemoUri, prePopulatedRealUri=$prePopulatedRealUri)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationForms) return false

        if (basePathUrl != other.basePathUrl) return false
        if (basePathUrlFallback != other.basePathUrlFallback) return false
        if (prePopulatedDemoUri != other.prePopulatedDemoUri) return false
        if (prePopulatedRealUri != other.prePopulatedRealUri) return false

        return true
    }

    /**
     * Uses a 31-based fold; a null fallback adds 0. For example, a base hash of 5 and a null
     * fallback give 155 before the demo URI is mixed in.
     */
    override fun hashCode(): Int {
        var result = basePathUrl.hashCode()
        result = 31 * result + (basePathUrlFallback?.hashCode() ?: 0)
        result = 31 * result + prePopulatedDemoUri.hashCode()
        result = 31 * result + prePopulatedRealUri.hashCode()
        return result
    }
}
