/*
 * Lays out the email-resent screen inside a close-button container, with an image, a title and a
 * subtitle. The subtitle is formatted from a string resource with the address, and the address is
 * then highlighted. A click offset only fires the e-mail callback when it falls on the address.
 */
package com.xm.feature.account_creation.presentation.email_resent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.components.ContentWithImageTitleSubtitle
import com.xm.sharedui.components.highlightSubstring

@Composable
internal fun EmailResentScreen(
    email: String,
    onClickClose: () -> Unit,
    onEmailClickAction: () -> Unit,
) {
    ContainerWithCloseButton(
        onClickClose = { onClickClose() },
    ) { _, maxHeight ->

        val subtitle =
            stringResource(
                id = R.string.resend_email_subtitle,
                email,
            ).run {
                // The highlight finds the address in the formatted text, so it must appear there
                // verbatim.
                highlightSubstring(email)
            }

        // The image is shown when the container leaves it enough height.
        ContentWithImageTitleSubtitle(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(id = R.dimen.no_accounts_spacing_medium)),
            imageHeight = maxHeight,
            image = painterResource(id = R.drawable.ic_email_resent),
            title = stringResource(id = R.string.resend_email_title),
            subtitle = subtitle,
            onClickSubtitle = { offset ->
                // Only a click on the highlighted email triggers the action
                val start = subtitle.text.indexOf(email)
                if (start >= 0 && offset in start until start + email.length) {
                    // For example, if the address starts at index 20 and is 14 characters long,
                    // offsets 20 through 33 fire the action. Other offsets do nothing, and so does
                    // a start of -1 when the address is absent.
                    onEmailClickAction()
                }
            },
        )
    }
}
