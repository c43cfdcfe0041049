package com.xm.feature.client_support.ui.email_form

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.feature.client_support.R
import com.xm.sharedui.components.SuccessScreenWithAction
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.ui.show

/**
 * Both the close control and the action button call onButtonClick, so the caller gets one way out
 * of this page whichever is pressed.
 */
@Composable
fun ClientSupportEmailFormSuccessPage(onButtonClick: () -> Unit) {
    XmAppTheme {
        SuccessScreenWithAction(
            modifier = Modifier.padding(21.dp),
            imageResId = R.drawable.img_result_success,
            headline = stringResource(id = R.string.client_support_email_form_success_headline),
            description = stringResource(id = R.string.client_support_email_form_success_description),
            actionButtonText = stringResource(id = R.string.client_support_email_form_success_button),
            onCloseClicked = { onButtonClick() },
            onActionClicked = { onButtonClick() }
        )
    }
}

/**
 * As with the success page, close and action share one callback; only the title text is supplied
 * here.
 */
@Composable
fun ClientSupportEmailFormErrorPage(onButtonClick: () -> Unit) {
    XmAppTheme {
        show(
            title = stringResource(id = R.string.client_support_email_form_error_headline),
            onCloseClicked = { onButtonClick() },
            onActionClicked = { onButtonClick() }
        )
    }
}
