/*
 * Holds composable lambdas as single object properties, so each is created once rather than on
 * every call. They cover the title text and the back arrow icon. The last two render the whole
 * chooser content with email MFA available, default MfaPreferences and callbacks that do nothing.
 */
package com.xm.feature.authentication.presentation.mfa.chooser

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.xm.contract.feature_authentication.model.MfaPreferences
import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme

internal object MfaFlowChooserScreenContentSingletons {
    /**
     * The title keeps to one line and ends in an ellipsis when too long. Its size is fixed at 18sp
     * over the screenTitleSmall style.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.mfa_flow_choose_screen_title_for_login),
            color = XmAppTheme.currentColors.getOnBackground(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = XmAppTheme.currentTypography.screenTitleSmall.copy(fontSize = 18.sp)
        )
    }
    /**
     * The auto-mirrored arrow flips direction in right-to-left layouts.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = XmAppTheme.currentColors.getOnBackground()
        )
    }

    // Preview content with default preferences and no-op callbacks
    val lambda3: @Composable () -> Unit = {
        MfaFlowChooserScreenContent(true, MfaPreferences(), {}, { _, _ -> })
    }
    /**
     * Renders the same content as lambda3, with the same arguments.
     */
    val lambda4: @Composable () -> Unit = {
        MfaFlowChooserScreenContent(true, MfaPreferences(), {}, { _, _ -> })
    }
}
