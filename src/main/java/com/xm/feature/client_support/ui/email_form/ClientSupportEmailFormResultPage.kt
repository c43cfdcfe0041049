/*
 * Shows the outcome of a client support email form submission as a success page or an error page,
 * each wrapped in the app theme, with every dismissal routed to the single callback the caller
 * passes in.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.feature.client_support.R
import com.xm.sharedui.components.ErrorScreen
import com.xm.sharedui.components.SuccessScreenWithAction
import com.xm.sharedui.theme.XmAppTheme

/**
 * Both the close action and the button call onButtonClick, so the caller treats either one as the
 * same exit.
 */
@Composable
fun ClientSupportEmailFormSuccessPage(onButtonClick: () -> Unit) {
    XmAppTheme {
        SuccessScreenWithAction(
            modifier = Modifier.padding(21.dp),
            imageRes = R.drawable.img_result_success,
            title = stringResource(id = R.string.client_support_email_form_success_headline),
            subTitle = stringResource(id = R.string.client_support_email_form_success_description),
            buttonTitle = stringResource(id = R.string.client_support_email_form_success_button),
            onCloseClick = { onButtonClick() },
            onButtonClick = { onButtonClick() }
        )
    }
}

/**
 * Sets only a title here, and both close and button taps call onButtonClick.
 */
@Composable
fun ClientSupportEmailFormErrorPage(onButtonClick: () -> Unit) {
    XmAppTheme {
        ErrorScreen(
            title = stringResource(id = R.string.client_support_email_form_error_headline),
            onClickClose = { onButtonClick() },
            onButtonClick = { onButtonClick() }
        )
    }
}
