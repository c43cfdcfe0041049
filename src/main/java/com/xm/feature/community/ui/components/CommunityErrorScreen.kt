/*
 * Shows a full error state as a centred column with an illustration, a generic failure message and
 * a retry button. The caller owns the loading state: isLoading = true puts the button into its
 * loading state while a retry runs, and onClick starts the retry.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.trading.common.ui.buttons.ButtonState
import com.xm.feature.community.R
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun CommunityErrorScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // The button only ever gets one of two states here, Loading or Enabled, so it has no disabled
    // case.
    val progressIndicatorButtonState = if (isLoading) ButtonState.Loading else ButtonState.Enabled

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, so contentDescription is null and screen readers skip it.
        Image(
            painter = painterResource(R.drawable.community_error_no_connection),
            contentDescription = null,
        )

        Spacer(Modifier.height(45.dp))

        Text(
            text = stringResource(R.string.common_error_something_went_wrong),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodyMedium,
        )

        Spacer(Modifier.height(30.dp))

        // The Box adds 30dp of horizontal padding, while the button itself only wraps its own
        // content width.
        Box(
            modifier = Modifier.padding(horizontal = 30.dp)
        ) {
            TypedLoadingButton(
                text = stringResource(R.string.button_try_again),
                modifier = Modifier.wrapContentWidth(),
                state = progressIndicatorButtonState,
                onClick = onClick
            )
        }
    }
}
