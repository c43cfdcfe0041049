/*
 * Renders the no-accounts screen for the IDE preview with an empty risk disclosure and both cards
 * shown; taps use the no-op defaults.
 */
package com.xm.feature.account_creation.presentation.no_accounts

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.reactivex.rxjava3.core.Single

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun NoAccountsScreenPreview() {
    NoAccountsScreen(
        riskDisclosure = Single.just(""),
        showSecondaryCard = true,
        actions = object : NoAccountsActions {
        }
    )
}
