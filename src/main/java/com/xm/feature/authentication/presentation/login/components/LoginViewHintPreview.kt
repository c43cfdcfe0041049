/*
 * Previews the login form in light and dark mode with sample credentials entered and a literal
 * username hint.
 */
package com.xm.feature.authentication.presentation.login.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.ui.databinding.BindableText

@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LoginViewHintPreview() {
    val viewState = LoginViewState(
        username = "user@mail.example",
        password = "password123",
        userNameHint = BindableText.ofLiteral("Email")
    )
    LoginView(
        actions = emptyLoginViewActions,
        state = viewState
    )
}
