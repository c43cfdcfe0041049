/*
 * Previews AccountsList with DummyAccounts.accounts and no-op actions; fillMaxSize followed by
 * wrapContentSize centers the list within the full preview area.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun AccountsPreview() {
	Box(Modifier.fillMaxSize().wrapContentSize()) {
		AccountsList(
			  DummyAccounts.accounts,
			  emptyAccountsListActions
		)
	}
}
