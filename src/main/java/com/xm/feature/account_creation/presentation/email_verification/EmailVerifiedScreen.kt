/*
 * Shows the success screen with the email-verified title and hands its close event to the caller,
 * which finishes the activity; the preview renders it in the app theme with a no-op close.
 */
package com.xm.feature.account_creation.presentation.email_verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.SuccessScreen
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun EmailVerifiedScreen(
    onClickClose: () -> Unit
) {
    SuccessScreen(
        title = stringResource(id = R.string.email_verification_done_title),
        onClickClose = { onClickClose() }
    )
}

@Preview
@Composable
private fun EmailVerifiedScreenPreview() {
    XmAppTheme {
        EmailVerifiedScreen(onClickClose = {})
    }
}
