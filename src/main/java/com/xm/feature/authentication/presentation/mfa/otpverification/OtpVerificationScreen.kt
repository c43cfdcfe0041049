/*
 * Shows the one-time-code step of multi-factor sign-in from an OtpVerificationState snapshot and
 * forwards user events to OtpVerificationActions. The state supplies the entered code, the input
 * lock, the processing flag and the error. The resend link's visibility is kept locally instead:
 * it starts from the state, a tap hides it, and for e-mail codes a timed effect shows it again.
 * Only APPLICATION and EMAIL factors can be shown.
 */
package com.xm.feature.authentication.presentation.mfa.otpverification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.trading.model.MfaType
import com.xm.feature.authentication.R
import com.xm.feature.authentication.presentation.mfa.otpverification.composables.CodeVerificationInput
import com.xm.sharedui.components.LinkableText
import com.xm.sharedui.theme.XmAppTheme
import kotlinx.coroutines.delay

@Composable
internal fun OtpVerificationScreen(
    modifier: Modifier = Modifier,
    state: OtpVerificationState,
    actions: OtpVerificationActions,
    mfaType: MfaType,
) {
    // Read during composition because the back-link click lambda is not composable and cannot read
    // LocalFocusManager itself.
    val focusManager = LocalFocusManager.current
    // The caller's modifier comes after the screen's own background and padding, so whatever it
    // adds applies inside the 21 by 16 dp inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = XmAppTheme.currentColors.getBackground())
            .padding(horizontal = 21.dp, vertical = 16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.smfa_welcome),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )

        Text(
            text = when (mfaType) {
                MfaType.APPLICATION -> stringResource(R.string.smfa_description_app_auth)
                MfaType.EMAIL -> stringResource(R.string.smfa_description_mail_auth)
                // An SMS factor reaches error(), which throws IllegalStateException during
                // composition, so this screen must only receive APPLICATION or EMAIL.
                MfaType.SMS -> error("MfaType.SMS not supported")
            },
            style = XmAppTheme.currentTypography.bodyMedium.copy(
                color = XmAppTheme.currentColors.getOnSurface(),
                fontSize = 12.sp,
            ),
        )

        Spacer(modifier = Modifier.size(48.dp))

        // Input is locked while the code is being verified (isInputEnabled covers it).
        CodeVerificationInput(
            value = state.code,
            isEnabled = state.isInputEnabled,
            isError = state.error != null,
            errorMessage = state.error?.resolve(LocalContext.current),
            onValueChange = actions::onOtpChanged,
        )

        // remember has no key, so state.showResendCode is read only on first composition. After
        // that, only the tap handler and the timer below change this flag.
        var showResend by remember { mutableStateOf(state.showResendCode) }
        // For e-mail codes the resend option appears again one minute after it was hidden
        LaunchedEffect(key1 = showResend) {
            // The effect restarts on every change of showResend. A tap sets it to false, which
            // cancels any pending wait and starts a new 60 000 ms one. When it is already true,
            // the wait only reassigns true, which changes nothing.
            if (mfaType == MfaType.EMAIL) {
                delay(60_000L)
                showResend = true
            }
        }

        AnimatedVisibility(visible = showResend) {
            // Taps are ignored while verification is processing. A tap requests a new code and
            // hides the link, which restarts the e-mail timer.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable(!state.isVerificationProcessing, onClick = {
                        actions.onResendClick()
                        showResend = false
                    })
                    .padding(top = 16.dp, bottom = 16.dp),
                text = stringResource(R.string.smfa_resend),
                style = XmAppTheme.currentTypography.bodySmallBold.copy(
                    color = XmAppTheme.currentColors.getSecondary(),
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        // The top gap is 0 dp while the resend link shows, because that link's own 16 dp bottom
        // padding already separates them. Focus is cleared before the back action runs.
        LinkableText(
            text = stringResource(R.string.smfa_no_longer_access),
            label = stringResource(R.string.smfa_back_xm_link),
            modifier = Modifier.padding(top = if (showResend) 0.dp else 16.dp),
            onLabelClick = {
                focusManager.clearFocus()
                actions.onBackClick()
            },
        )
    }
}

/**
 * No-op actions, so the screen can be composed with no behaviour attached.
 */
internal val previewActions = object : OtpVerificationActions {
    override fun onOtpChanged(code: String) = Unit
    override fun onResendClick() = Unit
    override fun onBackClick() = Unit
}
