/*
 * Renders a full-screen column with a centred title followed by a list of icon-and-text steps
 * chosen by MFA type. The two step lists share their first and last entries, and only the middle
 * step's text differs. InfoScreen picks a list by MfaType and then draws each entry through
 * InfoStepContent. Four composable lambdas wrap the call with a fixed type, so callers can pass
 * them as content without arguments.
 */
package com.xm.feature.authentication.presentation.mfa.infoscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.trading.model.MfaType
import com.xm.feature.authentication.R
import com.xm.feature.authentication.presentation.mfa.infoscreen.composables.InfoStepContent
import com.xm.sharedui.theme.XmAppTheme

/**
 * These lists are built once, when the file is loaded, and are shared by every recomposition.
 */
private val applicationSteps =
    listOf(
        InfoStepData(iconResId = R.drawable.ic_download_icon, textResId = R.string.onboarding_mfa_info_step_1),
        InfoStepData(iconResId = R.drawable.ic_get_a_code, textResId = R.string.onboarding_mfa_info_step_2_app),
        InfoStepData(iconResId = R.drawable.ic_add_reverify, textResId = R.string.onboarding_mfa_info_step_3),
    )

private val emailSteps =
    listOf(
        InfoStepData(iconResId = R.drawable.ic_download_icon, textResId = R.string.onboarding_mfa_info_step_1),
        InfoStepData(iconResId = R.drawable.ic_get_a_code, textResId = R.string.onboarding_mfa_info_step_2_email),
        InfoStepData(iconResId = R.drawable.ic_add_reverify, textResId = R.string.onboarding_mfa_info_step_3),
    )

@Composable
@Suppress("LongMethod")
fun InfoScreen(modifier: Modifier = Modifier, mfaType: MfaType) {
    // The caller's modifier is chained after the fixed background and padding, so it adds to them
    // and does not replace them.
    Column(
        Modifier
            .fillMaxSize()
            .background(XmAppTheme.currentColors.getBackground(), RectangleShape)
            .padding(vertical = 16.dp, horizontal = 21.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title fills the full width so that centre alignment takes effect.
        Text(
            text = stringResource(R.string.onboarding_mfa_info_title),
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 103.dp),
            color = XmAppTheme.currentColors.getOnBackground(),
            textAlign = TextAlign.Center,
            style = XmAppTheme.currentTypography.screenTitle.copy(lineHeight = 24.sp),
        )

        // This is an exhaustive when, so a new MfaType value will not compile until it is handled
        // here.
        val steps =
            when (mfaType) {
                MfaType.APPLICATION -> applicationSteps
                MfaType.EMAIL -> emailSteps
                // SMS has no step list, and error() throws IllegalStateException during
                // composition, so callers must not pass SMS.
                MfaType.SMS -> error("MfaType.SMS not supported")
            }

        // With three steps, indices 0 and 1 get 45 dp of bottom padding and index 2 gets 0 dp.
        steps.forEachIndexed { index, stepData ->
            // No spacing after the last step
            val bottom = if (index < steps.size - 1) 45.dp else 0.dp
            InfoStepContent(
                modifier = Modifier.padding(bottom = bottom),
                iconRes = stepData.iconResId,
                titleRes = stepData.textResId,
            )
        }
    }
}

/**
 * This wrapper takes no arguments and renders the application steps with the default modifier.
 */
internal val applicationInfoScreenContent: @Composable () -> Unit = {
    InfoScreen(mfaType = MfaType.APPLICATION)
}

/**
 * Its output is the same as applicationInfoScreenContent.
 */
internal val applicationInfoScreenSecondContent: @Composable () -> Unit = {
    InfoScreen(mfaType = MfaType.APPLICATION)
}

/**
 * This wrapper takes no arguments and renders the email steps.
 */
internal val emailInfoScreenContent: @Composable () -> Unit = {
    InfoScreen(mfaType = MfaType.EMAIL)
}

/**
 * Its output is the same as emailInfoScreenContent.
 */
internal val emailInfoScreenSecondContent: @Composable () -> Unit = {
    InfoScreen(mfaType = MfaType.EMAIL)
}
