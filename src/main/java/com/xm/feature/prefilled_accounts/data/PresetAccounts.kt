/*
 * Serializable preset account where only loginId is required; missing strings become null, and
 * missing noMoney or hasCredit become false.
 */
package com.xm.feature.prefilled_accounts.data

import kotlinx.serialization.Serializable

@Serializable
data class PresetAccounts(
    val loginId: String,
    val serverType: String? = null,
    val server: String? = null,
    val type: String? = null,
    val platform: String? = null,
    val accountStatus: String? = null,
    val currency: String? = null,
    val noMoney: Boolean? = false,
    val hasCredit: Boolean? = false
)
