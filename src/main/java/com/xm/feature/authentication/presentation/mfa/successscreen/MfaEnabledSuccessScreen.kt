/*
 * Shows the MFA-enabled success screen by passing a fixed image, title, description and button
 * label to a shared success layout. Its button and close clicks go to the supplied actions. If no
 * actions are given, a private no-op implementation is used, so the screen can be shown without
 * handlers.
 */
package com.xm.feature.authentication.presentation.mfa.successscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.feature.authentication.R
import com.xm.sharedui.components.SuccessScreenWithAction

/**
 * Default actions for callers that need no reaction; both callbacks ignore the event.
 */
private val emptyActions =
    object : MfaEnabledSuccessActions {
        override fun onContinue() {
            // do nothing
        }

        override fun onDismiss() {
            // do nothing
        }
    }

@Composable
internal fun MfaEnabledSuccessScreen(
    modifier: Modifier = Modifier,
    actions: MfaEnabledSuccessActions = emptyActions,
) {
    // The 21.dp padding is chained after any modifiers the caller passed.
    SuccessScreenWithAction(
        modifier =
            modifier
                .padding(21.dp),
        imageRes = R.drawable.ic_pro_account,
        title = stringResource(id = R.string.mfa_success_title),
        subTitle = stringResource(id = R.string.mfa_success_description),
        buttonTitle = stringResource(id = R.string.mfa_success_button_continue),
        onButtonClick = actions::onContinue,
        onCloseClick = actions::onDismiss,
    )
}

// The success screen wired to the no-op actions.
private val emptyActionsScreen: @Composable () -> Unit = {
    MfaEnabledSuccessScreen(
        actions = emptyActions
    )
}
