/*
 * Gson-mapped brand and country pair compared by value.
 */
package com.xm.webTrader.models.internal.url

import com.google.gson.annotations.SerializedName

/**
 * Both fields are lateinit with private setters, so they are filled only by deserialization;
 * toString, equals and hashCode throw if either key was missing.
 */
class ApiState {
    @SerializedName("brandName")
    lateinit var brandName: String
        private set

    @SerializedName("countryCode")
    lateinit var countryCode: String
        private set

    override fun toString(): String {
        return "ApiState(brandName=$brandName, countryCode=$countryCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiState) return false

        if (brandName != other.brandName) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brandName.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }
}
