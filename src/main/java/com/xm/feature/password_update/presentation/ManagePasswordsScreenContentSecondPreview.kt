/*
 * Renders the password-options screen a second time with the same sample account text and no-op
 * back and item callbacks, needing no fragment, store or logged-in user.
 */
package com.xm.feature.password_update.presentation

import androidx.compose.runtime.Composable

import com.xm.feature.password_update.domain.ManagePasswordsType

@Composable
fun ManagePasswordsScreenContentSecondPreview() {
    ManagePasswordsScreenContent(
        tradingAccountSubtextText = "Trading account ID: 123456",
        readOnlyAccountSubtextText = "Trading account ID: 123456",
        arrowBackClick = {},
        passwordItemClickListener = object: PasswordItemClickListener {
            override fun onItemClick(type: ManagePasswordsType) {
            }
        }
    )
}
