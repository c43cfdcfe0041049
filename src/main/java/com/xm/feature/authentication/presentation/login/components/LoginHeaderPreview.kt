/*
 * Renders the login header in both a light and a dark mode preview, with emptyLoginViewActions as
 * its action handlers.
 */
package com.xm.feature.authentication.presentation.login.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LoginHeaderPreview() {
    LoginHeader(actions = emptyLoginViewActions)
}
