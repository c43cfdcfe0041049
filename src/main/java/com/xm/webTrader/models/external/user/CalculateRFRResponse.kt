/*
 * Serializable response holding a version that decoded input must always include.
 */
package com.xm.webTrader.models.external.user

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class CalculateRFRResponse(@Required val version: String = "v2")
