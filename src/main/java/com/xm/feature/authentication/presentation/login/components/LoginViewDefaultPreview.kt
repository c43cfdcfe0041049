/*
 * Previews the login form in light and dark mode with every LoginViewState field at its default.
 * The filled, hint and error previews each change some of these fields.
 */
package com.xm.feature.authentication.presentation.login.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LoginViewDefaultPreview() {
    val viewState = LoginViewState()
    LoginView(
        actions = emptyLoginViewActions,
        state = viewState
    )
}
