/*
 * Shows the email-resent screen in the IDE preview on white, with a sample address and empty
 * callbacks.
 */
package com.xm.feature.account_creation.presentation.email_resent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun EmailResentScreenPreview() {
    EmailResentScreen(
        email = "test@gmail.com",
        onClickClose = {},
        onEmailClickAction = {},
    )
}
