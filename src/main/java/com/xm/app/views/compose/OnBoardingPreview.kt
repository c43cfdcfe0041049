/*
 * Previews OnBoardingBottomSheet filling the screen on the theme background color, with both
 * callbacks as empty lambdas so that interacting with it does nothing.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.xm.sharedui.theme.XmAppTheme

@Preview
@Composable
internal fun OnBoardingPreview() {
	Box(Modifier.fillMaxSize().background(XmAppTheme.currentColors.getBackground())) {
		OnBoardingBottomSheet(
			  {},
			  {}
		)
	}
}
