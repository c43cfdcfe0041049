/*
 * Previews the login form in light and dark mode with both fields filled and an error on each
 * field. It shows how the form looks after sign-in is rejected.
 */
package com.xm.feature.authentication.presentation.login.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.ui.databinding.BindableText

@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LoginViewErrorPreview() {
    val viewState = LoginViewState(
        username = "user@mail.example",
        password = "password123",
        usernameErrorMessage = BindableText.ofLiteral("Invalid credentials"),
        passwordErrorMessage = BindableText.ofLiteral("Invalid credentials")
    )
    LoginView(
        actions = emptyLoginViewActions,
        state = viewState
    )
}
