/*
 * Builds the live chat contact form in Compose: a title, name and email inputs, a read-only
 * language row, an offline notice and a submit button, all inside a themed scaffold with a close
 * arrow. Typed text lives in local remembered state seeded from the UiState and is forwarded to
 * the presenter. Error messages, the shown language, online status and button state come back
 * through the UiState. Tapping the language row navigates to the language selector route, and
 * tapping submit runs the caller's callbacks in a fixed order.
 */
package com.xm.feature.client_support.ui.live_chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.trading.common.ui.buttons.ButtonState
import com.xm.feature.client_support.R
import com.xm.feature.client_support.utils.ClientSupportEventHelper
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.components.commonui.TextInputText
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun ClientSupportLiveChatForm(
    state: ClientSupportLiveChatContact.UiState,
    presenter: ClientSupportLiveChatContact.Presenter,
    navController: NavHostController,
    action: () -> Unit,
    closeButton: () -> Unit,
    liveChatOpened: () -> Unit,
    saveSharedPrefs: () -> Unit,
    clearSession: () -> Unit,
) {
    // remember has no key, so state.name is read only on first composition; a later change to
    // state.name does not overwrite what the user has typed.
    val nameState = remember {
        mutableStateOf(state.name)
    }
    // Same seeding rule as the name: the email comes from state.email once, and afterwards only
    // onValueChange updates it.
    val emailState = remember {
        mutableStateOf(state.email)
    }

    XmAppTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { },
                    actions = {
                        IconButton(onClick = { closeButton() }) {
                            // The down arrow in the top bar only invokes closeButton; the form
                            // itself holds no open or closed flag.
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown, null
                            )
                        }
                    },
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp,
                )
            },
            backgroundColor = XmAppTheme.currentColors.getBackground(),
        ) {
            // SpaceBetween with two children keeps the input group at the top and the submit
            // button at the bottom of the padded area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(21.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = stringResource(R.string.client_support_live_chat_form_title),
                        style = XmAppTheme.currentTypography.screenTitleSmall,
                    )
                    Spacer(modifier = Modifier.height(21.dp))
                    // An error is shown only when a message exists and isNameEdited is true; for
                    // example, with nameErrorMessage set but isNameEdited false, takeIf yields
                    // null and no error is drawn.
                    TextInputText(
                        hint = stringResource(R.string.client_support_chat_personal_details_name_label),
                        label = stringResource(R.string.client_support_chat_personal_details_name_label),
                        modifier = Modifier.testTag("name"),
                        text = nameState.value,
                        errorText = state.nameErrorMessage?.resolve(LocalContext.current)
                            .takeIf { state.isNameEdited },
                        isSingleLine = false,
                        onValueChange = {
                            nameState.value = it
                            presenter.onNameChanged(it)
                        },
                    )
                    Spacer(modifier = Modifier.height(21.dp))
                    // The email field follows the name field's rule: the local state is updated
                    // first and then the presenter is told, so the text shown never waits on the
                    // presenter.
                    TextInputText(
                        hint = stringResource(R.string.client_support_chat_personal_details_email_label),
                        label = stringResource(R.string.client_support_chat_personal_details_email_label),
                        modifier = Modifier.testTag("email"),
                        text = emailState.value,
                        errorText = state.emailErrorMessage?.resolve(LocalContext.current)
                            .takeIf { state.isEmailEdited },
                        isSingleLine = false,
                        onValueChange = {
                            emailState.value = it
                            presenter.onEmailChanged(it)
                        },
                    )
                    Spacer(modifier = Modifier.height(21.dp))
                    Text(
                        text = stringResource(R.string.client_support_chat_personal_details_language_label),
                        modifier = Modifier.align(Alignment.Start),
                    )
                    // Only shownLanguage is passed; the selector screen is reached through
                    // navController, and the chosen value is expected back through the UiState.
                    LanguageTextField(navController, state.shownLanguage)
                    Spacer(modifier = Modifier.height(8.dp))
                    // The notice is extra text only; the submit button below is still drawn with
                    // whatever buttonState the UiState carries.
                    if (!state.selectedChatGroupIsOnline) {
                        Text(
                            text = stringResource(R.string.client_support_chat_personal_details_chat_unavailable_message),
                            style = XmAppTheme.currentTypography.bodyMedium,
                        )
                    }
                }
                // The current field values are handed to the presenter on every recomposition.
                presenter.onNameChanged(nameState.value)
                // Because these calls run during composition rather than in a callback, the
                // presenter also receives the seeded values, such as a name prefilled from
                // state.name, before any edit.
                presenter.onEmailChanged(emailState.value)
                // closeButton is passed as closeForm directly, while the other callbacks are
                // wrapped in lambdas; all five are invoked only from the button's onClick.
                LiveChatSubmitButton(
                    buttonState = state.buttonState,
                    closeButton,
                    { action() },
                    { liveChatOpened() },
                    { saveSharedPrefs() },
                    { clearSession() },
                )
            }
        }
    }
}

/**
 * Draws the full-width green primary button whose look follows the given ButtonState, and turns
 * one tap into the caller's five callbacks.
 */
@Composable
internal fun LiveChatSubmitButton(
    buttonState: ButtonState,
    closeForm: () -> Unit,
    action: () -> Unit,
    liveChatOpened: () -> Unit,
    saveSharedPrefs: () -> Unit,
    clearSession: () -> Unit,
) {
    // onClick runs clearSession, saveSharedPrefs, closeForm, action and liveChatOpened in that
    // order, so the session is cleared before preferences are saved and the form is closed before
    // the chat is opened; reordering changes which side effect sees which state.
    TypedLoadingButton(
        text = stringResource(R.string.client_support_live_chat_submit_button_title),
        modifier = Modifier.fillMaxWidth(),
        type = ButtonType.Primary.Green,
        state = buttonState,
        onClick = {
            clearSession()
            saveSharedPrefs()
            closeForm()
            action()
            liveChatOpened()
        }
    )
}

/**
 * Shows the current language in a read-only text field whose tap opens the language selector.
 */
@Composable
internal fun LanguageTextField(navController: NavHostController, shownLanguage: String) {
    // Seeded once from shownLanguage with no remember key, so a new shownLanguage passed while
    // this composable stays in composition does not change the displayed text.
    var textFieldValueState by remember {
        mutableStateOf(TextFieldValue(shownLanguage))
    }
    val icon = Icons.Filled.KeyboardArrowDown
    // The field is disabled, so it cannot be typed into. The whole row acts as a button that opens
    // the language list. disabledTextColor is set so the value is not drawn in the faded disabled
    // colour.
    TextField(
        value = textFieldValueState,
        onValueChange = {
            textFieldValueState = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The route is the string from .name, so it must match the route string under
                // which the language selector is registered in the navigation graph, or navigate
                // will fail to find a destination.
                navController.navigate(ClientSupportEventHelper.LiveChatNavigation.ClientSupportLiveChatLanguageSelector.name)
            },
        enabled = false,
        trailingIcon = {
            Image(
                painter = rememberVectorPainter(image = icon),
                contentDescription = null,
                modifier = Modifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                alpha = DefaultAlpha,
                colorFilter = ColorFilter.tint(color = XmAppTheme.currentColors.getOnBackground())
            )
        },
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            disabledTextColor = XmAppTheme.currentColors.getOnBackground(),
        ),
    )
}
