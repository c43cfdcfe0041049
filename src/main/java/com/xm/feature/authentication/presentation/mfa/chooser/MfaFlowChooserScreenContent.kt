/*
 * Draws a full-screen page of MFA switches: a top bar with a back arrow, a description text, a
 * switch row for app MFA, and an email MFA row only when email MFA is available.
 * MfaFlowChooserScreenContent reads each row's isEnabled and isConfigurable flags from
 * MfaPreferences and passes them to MfaToggleRow. MfaToggleRow tags the switch's new value with
 * its MfaToggleType, so one onToggleChanged callback serves both rows. MfaSwitch wraps the
 * material Switch with theme colors. None of these functions keeps state, so a switch only changes
 * when the caller passes new preferences.
 */
package com.xm.feature.authentication.presentation.mfa.chooser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.xm.contract.feature_authentication.model.MfaPreferences
import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme

/**
 * The switch shows mfaPreferences as given. A tap only reports the wanted value through
 * onToggleChanged. Unless the caller updates the preferences and recomposes, the switch stays at
 * its old position.
 */
@Composable
fun MfaFlowChooserScreenContent(
    isEmailMfaAvailable: Boolean,
    mfaPreferences: MfaPreferences,
    arrowBackClick: () -> Unit,
    onToggleChanged: (MfaToggleType, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = XmAppTheme.currentColors.getBackground(), shape = RectangleShape),
    ) {
        // The bar has zero elevation and uses the same background color as the column, so it draws
        // no shadow line against the content below.
        TopAppBar(
            title = {
                Text(
                    text = stringResource(id = R.string.mfa_chooser_screen_title),
                )
            },
            navigationIcon = {
                IconButton(onClick = { arrowBackClick() }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = XmAppTheme.currentColors.getBackground(),
            elevation = 0.dp,
        )

        // The 16.dp padding here matches the start padding of the row titles, so the description
        // and the titles line up on the left.
        Text(
            text = stringResource(id = R.string.mfa_chooser_screen_mfa_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodyMedium,
        )

        // When isConfigurable is false the switch is disabled and ignores taps, so onToggleChanged
        // is never called for that row.
        val applicationMfaPreferences = mfaPreferences.application
        MfaToggleRow(
            title = stringResource(id = R.string.mfa_chooser_screen_app_mfa_title),
            checked = applicationMfaPreferences.isEnabled,
            enabled = applicationMfaPreferences.isConfigurable,
            type = MfaToggleType.AppMfa,
            onToggleChanged = { type, checked -> onToggleChanged(type, checked) },
        )

        // This divider follows the app row in every case, so it separates the app row from the
        // email row, or ends the list when there is no email row.
        Divider(
            color = XmAppTheme.currentColors.getDivider(),
            thickness = 2.dp,
        )

        // The app row is always shown. The email row and its divider appear only when email MFA is
        // available, whatever the email settings contain.
        if (isEmailMfaAvailable) {
            val emailMfaPreferences = mfaPreferences.email
            MfaToggleRow(
                title = stringResource(id = R.string.mfa_chooser_screen_email_mfa_title),
                checked = emailMfaPreferences.isEnabled,
                enabled = emailMfaPreferences.isConfigurable,
                type = MfaToggleType.EmailMfa,
                onToggleChanged = { type, checked -> onToggleChanged(type, checked) },
            )

            Divider(
                color = XmAppTheme.currentColors.getDivider(),
                thickness = 2.dp,
            )
        }
    }
}

@Composable
fun MfaToggleRow(
    title: String,
    checked: Boolean,
    enabled: Boolean,
    type: MfaToggleType,
    onToggleChanged: (MfaToggleType, Boolean) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) gives the title column all the width the switch leaves over, which pushes the
        // switch to the right edge. The vertical padding sets the row's height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true)
                .padding(vertical = 16.dp)
                .wrapContentHeight(),
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.bodySmallBold,
            )
        }
        // This turns the switch's Boolean into a typed event. For example, turning the email row
        // on calls onToggleChanged(EmailMfa, true).
        MfaSwitch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { isChecked -> onToggleChanged(type, isChecked) },
        )
    }
}

@Composable
fun MfaSwitch(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Only the checked thumb and checked track colors are overridden. The unchecked and disabled
    // colors come from SwitchDefaults.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = XmAppTheme.currentColors.getSecondary(),
            checkedTrackColor = XmAppTheme.currentColors.getDisabled(),
        ),
    )
}
