/*
 * Previews the create-account options and banner, each filling the screen on the theme background,
 * with no-op callbacks.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.ui.databinding.BindableText
import com.xm.sharedui.theme.XmAppTheme

@Preview
@Composable
internal fun CreateAccountPreview() {
	Box(Modifier.fillMaxSize().background(XmAppTheme.currentColors.getBackground())) {
		// The two empty lambdas are the callbacks, and true is a flag passed to the options as is.
		CreateAccountOptions(
			  {},
			  {},
			  true
		)
	}
}

@Preview
@Composable
internal fun CreateAccountBannerPreview() {
	Box(Modifier.fillMaxSize().background(XmAppTheme.currentColors.getBackground())) {
		CreateAccountBanner(
			  BindableText.fromRes(2132083929),
			  {},
			  {}
		)
	}
}
