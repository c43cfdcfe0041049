/*
 * Previews the account information screen inside the app theme, rendered from the loadedState
 * value.
 */
package com.xm.webapp.activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.xm.sharedui.theme.XmAppTheme

@Preview
@Composable
private fun accountInfoScreenPreview() {
    XmAppTheme {
        AccountInformationScreen(
            state = loadedState
        )
    }
}
