/*
 * Plain holder for reset-password inputs: it is not serializable, and either field may be null.
 */
package com.trading.common.authentication.entity

data class ResetPasswordData(
    val email: String?,
    val brand: String?,
)
