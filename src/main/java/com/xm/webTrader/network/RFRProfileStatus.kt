package com.xm.webTrader.network

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, so renaming a constant changes the expected wire value.
 */
@Serializable
public enum class RFRProfileStatus {
    /**
     * User's RFR profile is in pending state
     */
    PENDING,

    /**
     * User's RFR profile is in completed state
     */
    COMPLETED
}
