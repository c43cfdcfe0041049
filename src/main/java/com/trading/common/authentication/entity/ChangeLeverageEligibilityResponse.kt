/*
 * Deserializes two lists of account ids, read from the real_accounts and demo_accounts JSON keys.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeLeverageEligibilityResponse(
  @SerialName("real_accounts")
  val realAccounts: List<Long>,
  @SerialName("demo_accounts")
  val demoAccounts: List<Long>,
)
