/*
 * Renders AccountIdAndPlatform in a design-time preview with fixed sample strings, the MT5
 * platform and the Demo server type.
 */
package com.xm.app.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.webTrader.PlatformType

@Preview
@Composable
internal fun AccountInfoHeaderPreview() {
	AccountIdAndPlatform(
		  "123456789",
		  "AccountName",
		  "Ultra Low Standard",
		  PlatformType.MT5,
		  AccountServerViewType.Demo
	)
}
