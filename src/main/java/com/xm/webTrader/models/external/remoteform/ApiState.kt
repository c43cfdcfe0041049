/*
 * Holds five nullable strings plus an ESMA flag defaulting to false.
 */
package com.xm.webTrader.models.external.remoteform

data class ApiState(
    val domain: String?,
    val brandName: String?,
    val language: String?,
    val ipAddress: String?,
    val formType: String?,
    val isUnderEsmaRegulation: Boolean = false
)
