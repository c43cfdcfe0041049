/*
 * Previews the investor create-account sheet on a full-size themed background.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun PreviewCreateInvestorAccountBottomsheet() {
    // Filling the whole size with the theme background shows the sheet against the app's colours.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = XmAppTheme.currentColors.getBackground(), shape = RectangleShape)
    ) {
        // The callbacks are empty and both flags are false, so only the real-account button
        // appears.
        createAccountInvestorBottomSheet( {}, {}, {}, showDemo = false, showInvestor = false)
    }
}
