/*
 * Renders the password-options screen with fixed sample account text and inert callbacks, so it
 * can be viewed without a fragment or store.
 */
package com.xm.feature.password_update.presentation

import androidx.compose.runtime.Composable

import com.xm.feature.password_update.domain.ManagePasswordsType

@Composable
fun ManagePasswordsScreenContentPreview() {
    ManagePasswordsScreenContent(
        tradingAccountSubtextText = "Trading account ID: 123456",
        readOnlyAccountSubtextText = "Trading account ID: 123456",
        arrowBackClick = {},
        passwordItemClickListener = object: PasswordItemClickListener {
            // Ignores taps, so no action is sent.
            override fun onItemClick(type: ManagePasswordsType) {
            }
        }
    )
}
