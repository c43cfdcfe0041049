/*
 * Previews the login form in light and dark mode with sample credentials entered. Only username
 * and password differ from the default state, so this shows filled fields with nothing else set.
 */
package com.xm.feature.authentication.presentation.login.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LoginViewFilledPreview() {
    val viewState = LoginViewState(
        username = "user@mail.example",
        password = "password123"
    )
    LoginView(
        actions = emptyLoginViewActions,
        state = viewState
    )
}
