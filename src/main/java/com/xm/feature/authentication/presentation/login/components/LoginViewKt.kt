/*
 * Renders the login form in Compose: username and password fields, a remember-me switch, an
 * optional biometrics switch, a login button, an optional Google sign-in button and a
 * create-account link. Typed values and switch states are held in remembered local state inside
 * LoginView, and leave it only through LoginViewActions callbacks when the user acts.
 * GoogleSignInButton builds a Credential Manager request on each click and launches
 * requestGoogleSignIn in a composition-scoped coroutine. That call forwards the current switch
 * values to onBiometricLoginClick. emptyLoginViewActions is a LoginViewActions whose callbacks do
 * nothing.
 */
package com.xm.feature.authentication.presentation.login.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.compose.TextInputPassword
import com.xm.feature.authentication.R
import com.xm.sharedui.components.TextSwitch
import com.xm.sharedui.components.commonui.LoadingButton
import com.xm.sharedui.components.commonui.TextInputText
import com.xm.sharedui.theme.XmAppTheme
import kotlinx.coroutines.launch

/**
 * Each override ignores its arguments and returns Unit. This lets LoginView be rendered wherever a
 * LoginViewActions is required but no reaction is wanted.
 */
val emptyLoginViewActions = object : LoginViewActions {
    override fun onForgotPasswordClick() = Unit
    override fun onHelpClick() = Unit
    override fun onCreateAccountClick() = Unit
    override fun onLoginClick(username: String, password: String, rememberMe: Boolean, biometrics: Boolean) = Unit
    override fun onGoogleSignInClick() = Unit
    override fun onRememberMeChanged(rememberMe: Boolean) = Unit
    override fun onBiometricLoginClick(email: String, googleToken: String, rememberMe: Boolean, biometrics: Boolean) = Unit
    override fun onBiometricPromptDismissed() = Unit
    override fun onNavigateBack() = Unit
}

@Composable
fun GoogleSignInButton(
    state: LoginViewState,
    actions: LoginViewActions,
    rememberMe: Boolean,
    biometrics: Boolean
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The lambda is keyed on rememberMe and biometrics as well as context, scope and actions, so
    // it is rebuilt when a switch flips. Without these keys a click would send the flag values
    // captured at first composition.
    val onClick: () -> Unit = remember(context, coroutineScope, actions, rememberMe, biometrics) {
        {
            // The manager and request are created per click, not per recomposition.
            // setFilterByAuthorizedAccounts(false) offers all Google accounts on the device, not
            // only ones already authorized for this app.
            val credentialManager = CredentialManager.create(context)
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(
                    GetGoogleIdOption.Builder()
                        .setFilterByAuthorizedAccounts(false)
                        .setServerClientId(context.getString(R.string.default_web_client_id))
                        .build()
                )
                .build()
            // The coroutine belongs to rememberCoroutineScope. When this button leaves composition
            // the request is cancelled, and requestGoogleSignIn rethrows that cancellation instead
            // of logging it.
            coroutineScope.launch {
                requestGoogleSignIn(credentialManager, context, request, actions, rememberMe, biometrics)
            }
        }
    }
    Button(
        onClick = onClick,
        modifier = Modifier
            .height(dimensionResource(R.dimen.button_height))
            .fillMaxWidth()
    ) {
        Text(text = stringResource(id = R.string.sign_in_with_google))
    }
}

@Composable
fun LoginView(
    actions: LoginViewActions,
    state: LoginViewState,
    modifier: Modifier = Modifier,
    isBiometricAvailable: Boolean = false
) {
    // These locals are seeded once from state and changed only by onValueChange. Because remember
    // has no key, a later change to state.username or state.password does not reset them. The
    // login click sends these copies.
    var seUsername by remember { mutableStateOf(state.username) }
    var seUserPassword by remember { mutableStateOf(state.password) }
    // Remember-me always starts true, whatever the state holds, while biometrics starts from
    // state.biometrics.
    var seRemeberMe by remember { mutableStateOf(true) }
    var biometric by remember { mutableStateOf(state.biometrics) }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(13.dp, 13.dp, 0.dp, 0.dp),
        color = XmAppTheme.currentColors.getPrimary()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.content_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Inside with(state), names such as userNameHint, usernameErrorMessage and
            // loginButtonState resolve to LoginViewState members.
            with(state) {
                TextInputText(
                    hint = userNameHint.resolve(context = LocalContext.current),
                    modifier = Modifier.testTag("email"),
                    text = state.username,
                    errorText = usernameErrorMessage?.resolve(context = LocalContext.current),
                    isEnabled = (state.loginButtonState != ButtonState.Loading),
                    onValueChange = { seUsername = it }
                )
                Spacer(Modifier.height(8.dp))
                TextInputPassword(
                    hint = stringResource(id = R.string.password_hint),
                    modifier = Modifier.testTag("password"),
                    text = state.password,
                    errorText = passwordErrorMessage?.resolve(context = LocalContext.current),
                    isEnabled = (loginButtonState != ButtonState.Loading),
                    onValueChange = { seUserPassword = it }
                )
                TextButton(
                    modifier = Modifier.align(Alignment.End),
                    onClick = actions::onForgotPasswordClick,
                    colors = ButtonDefaults.textButtonColors(contentColor = XmAppTheme.currentColors.getSecondary())
                ) {
                    Text(text = stringResource(id = R.string.forgot_user_id_or_password))
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // With no biometrics switch, weight 1f gives remember-me the whole row.
                    // Otherwise the two switches take 0.5f each and split the row evenly.
                    TextSwitch(
                        modifier = Modifier
                            .weight(if (isBiometricAvailable) 0.5f else 1f)
                            .testTag("rememberMe"),
                        text = stringResource(id = R.string.remember_me),
                        checked = seRemeberMe,
                        enabled = (loginButtonState != ButtonState.Loading),
                        onCheckedChange = {
                            seRemeberMe = it
                            if (!it) biometric = false
                            actions.onRememberMeChanged(it)
                        }
                    )
                    if (isBiometricAvailable) {
                        TextSwitch(
                            modifier = Modifier
                                .weight(0.5f)
                                .testTag("biometrics"),
                            text = stringResource(id = R.string.biometrics),
                            checked = biometric,
                            enabled = (loginButtonState != ButtonState.Loading),
                            onCheckedChange = {
                                if (seRemeberMe) {
                                    biometric = it
                                } else
                                    return@TextSwitch
                            }
                        )
                    }
                }
                Spacer(Modifier.height(dimensionResource(R.dimen.content_padding)))
                LoadingButton(
                    modifier = Modifier.testTag("login"),
                    text = stringResource(id = R.string.login),
                    state = loginButtonState,
                    onClick = {
                        actions.onLoginClick(seUsername, seUserPassword, seRemeberMe, biometric)
                    }
                )

                // Google Sign-In button
                if (state.isGoogleSignInEnabled) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.content_padding)))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // Passing the live switch values changes the remember keys inside
                        // GoogleSignInButton, so Google sign-in uses the same flags as the login
                        // button.
                        GoogleSignInButton(
                            state = state,
                            actions = actions,
                            rememberMe = seRemeberMe,
                            biometrics = biometric
                        )
                    }
                }

                Spacer(Modifier.height(dimensionResource(R.dimen.content_padding)))

                val text = buildAnnotatedString {
                    pushStyle(SpanStyle(color = XmAppTheme.currentColors.getOnBackground()))
                    pop()
                    append(stringResource(R.string.dont_have_an_account_create_one))
                    append(" ")
                    // This style is never popped, so the underline and link colour apply to
                    // everything appended after it, which is the create-account action text.
                    pushStyle(SpanStyle(textDecoration = TextDecoration.Underline, color = XmAppTheme.currentColors.getLink()))
                    append(stringResource(id = R.string.action_create_account))
                }

                // onClick ignores the tapped offset, so a tap anywhere on the line, not only on
                // the underlined part, calls onCreateAccountClick. maxLines = 1 keeps the prompt
                // and the action on a single line.
                ClickableText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = text,
                    style = XmAppTheme.currentTypography.bodySmall,
                    maxLines = 1,
                    onClick = { actions.onCreateAccountClick() }
                )

            }
        }
    }
}
