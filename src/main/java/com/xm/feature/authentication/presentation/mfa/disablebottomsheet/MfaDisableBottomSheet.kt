/*
 * Compose UI for the sheet shown before disabling the authenticator app for MFA. From top to
 * bottom it has a title row with a close icon, a warning text, a loading Disable button and a
 * plain Cancel button. The caller owns all state and behaviour. The sheet reads only the button
 * state from MfaDisableBottomSheetState and forwards each click to the matching
 * MfaDisableBottomSheetActions method.
 */
package com.xm.feature.authentication.presentation.mfa.disablebottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.trading.common.ui.buttons.ButtonState
import com.xm.feature.authentication.R
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.Button as XmButton
import com.xm.sharedui.components.commonui.LoadingButton
import com.xm.sharedui.theme.XmAppTheme

/**
 * Actions that ignore every click, used only by the preview below.
 */
private val emptyActions = object : MfaDisableBottomSheetActions {
    override fun onCloseClick() {}
    override fun onDisableClick() {}
    override fun onCancelClick() {}
}

@Composable
fun MfaDisableBottomSheet(
    state: MfaDisableBottomSheetState,
    actions: MfaDisableBottomSheetActions,
    modifier: Modifier = Modifier
) {
    // Background comes before verticalScroll and padding, so it also fills the 38dp side margins
    // and stays put while the padded content scrolls.
    val contentModifier = modifier
        .background(XmAppTheme.currentColors.getBackground(), shape = RectangleShape)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 38.dp)

    Column(modifier = contentModifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the close button leaves, so a long title
            // wraps instead of pushing the button out of the row.
            Text(
                text = stringResource(id = R.string.IDS_ENTER_THE_AUTHENTICATOR_CODE),
                modifier = Modifier.weight(1f),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.screenTitle.copy(
                    lineHeight = 24.sp
                )
            )
            IconButton(onClick = actions::onCloseClick) {
                // contentDescription is null, so accessibility services get no label for the close
                // button.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.height(30.dp).width(30.dp),
                    tint = XmAppTheme.currentColors.getOnBackground()
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(id = R.string.IDS_WARNING_MSG_DISABLE_MFA_AUTHENTICATOR_APP),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodyMedium
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The loading or disabled look comes only from state.buttonState, so the caller must
        // update that state after a click, since this composable keeps none.
        LoadingButton(
            text = stringResource(id = R.string.IDS_DISABLE),
            state = state.buttonState,
            onClick = actions::onDisableClick
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Cancel has no button state, so it stays clickable whatever buttonState is, even while
        // Disable is loading.
        XmButton(
            text = stringResource(id = R.string.IDS_CANCEL),
            type = ButtonType.Primary.White,
            onClick = actions::onCancelClick
        )
        // Bottom gap below Cancel, since the padding above only covers the sides.
        Spacer(modifier = Modifier.height(14.dp))
    }
}

@Preview
@Composable
private fun MfaDisableBottomSheetPreview() {
    // Renders with ButtonState.Enabled and the no-op actions.
    MfaDisableBottomSheet(MfaDisableBottomSheetState(ButtonState.Enabled), emptyActions)
}
