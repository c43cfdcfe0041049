/*
 * Previews SuccessScreenWithAction with a verification-success image, a sample title, subtitle and
 * button text, and no-op close and button handlers.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.R

@Preview
@Composable
private fun SuccessScreenWithActionPreview() {
    SuccessScreenWithAction(
        modifier = Modifier.padding(horizontal = 21.dp),
        imageRes = R.drawable.ic_verification_success,
        title = "Congratulations!",
        subTitle = "You can make logging in",
        buttonTitle = "Got it",
        onCloseClick = { },
        onButtonClick = { },
    )
}
