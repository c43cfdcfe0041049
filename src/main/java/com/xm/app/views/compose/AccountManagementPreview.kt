/*
 * Previews the account management card and list using DummyAccounts data and
 * emptyAccountManagementActions, so nothing reacts to taps. The column stacks three cards on the
 * theme's primary color, each followed by a 20dp spacer, to compare states side by side.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.app.entity.ProfitState
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webTrader.PlatformType

@Preview
@Composable
internal fun AccountManagementPreview() {
	Column(Modifier.background(XmAppTheme.currentColors.getPrimary())) {
		// This card uses the dummy defaults, which gives a baseline to compare the two overridden
		// cards against.
		AccountManagementCard(
			  DummyAccounts.accountManagementData(),
			  emptyAccountManagementActions
		)
		Spacer(Modifier.height(20.dp))
		// Overrides the profit with a negative value, -1.99, with its text and number kept in
		// agreement, on an MT5 Real account with a positive percentage.
		AccountManagementCard(
			  DummyAccounts.accountManagementData(
				    ProfitState.from("\$-1.99", -1.99),
				    "64.3%",
				    PlatformType.MT5,
				    AccountServerViewType.Real
			  ),
			  emptyAccountManagementActions
		)
		Spacer(Modifier.height(20.dp))
		// Covers the zero-profit case together with a negative percentage on an MT4 Real account.
		AccountManagementCard(
			  DummyAccounts.accountManagementData(
				    ProfitState.from("\$0.0", 0.0),
				    "-14.3%",
				    PlatformType.MT4,
				    AccountServerViewType.Real
			  ),
			  emptyAccountManagementActions
		)
		Spacer(Modifier.height(20.dp))
	}
}

@Preview
@Composable
internal fun AccountManagementListPreview() {
	// Shows the whole dummy list, with no actions argument passed.
	AccountManagementList(DummyAccounts.accountManagementDataList())
}
