/*
 * Holds what the check-email screen shows: the email, and whether a blocking loader covers it.
 */
package com.xm.feature.account_creation.presentation.check_email

data class CheckEmailViewState(
    val email: String,
    val showBlockingLoader: Boolean
)
