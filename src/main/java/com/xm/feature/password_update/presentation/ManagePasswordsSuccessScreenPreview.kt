/*
 * Shows the shared success screen with a sample profile-password title, a blank subtitle, a check
 * image, 21 dp padding and no-op button and close handlers.
 */
package com.xm.feature.password_update.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.xm.feature.password_update.R
import com.xm.sharedui.components.SuccessScreenWithAction

@Composable
fun ManagePasswordsSuccessScreenPreview() {
    SuccessScreenWithAction(
        modifier = Modifier.padding(21.dp),
        imageRes = R.drawable.ic_check,
        title = "You've successfully changed your Profile Password.",
        subTitle = "",
        buttonTitle = "Close",
        onButtonClick = {},
        onCloseClick = {}
    )
}
