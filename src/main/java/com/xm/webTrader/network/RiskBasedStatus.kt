/*
 * Four risk-based states, serialized by constant name through kotlinx.serialization.
 */
package com.xm.webTrader.network

import kotlinx.serialization.Serializable

@Serializable
public enum class RiskBasedStatus {
    NOT_APPLICABLE,
    OPTIONAL,
    MANDATORY,
    COMPLETED
}
