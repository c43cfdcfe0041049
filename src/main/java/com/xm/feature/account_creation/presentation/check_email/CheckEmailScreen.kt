/*
 * Shows the check-email step: an image, a title, a description with the user's email address in
 * it, and two buttons at the bottom. Every user action goes to the `CheckEmailActions` callbacks
 * that are passed in. Tapping the email inside the description calls `onChangeEmailClick`. The
 * resend button calls `onResendClick`. Both the close icon and the secondary button call
 * `onClose`.
 */
package com.xm.feature.account_creation.presentation.check_email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.components.ContentWithImageTitleSubtitle
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.components.highlightSubstring

/**
 * Keeps no state of its own. The screen is drawn only from `email` and `actions`, so the caller
 * decides what each tap does.
 */
@Composable
fun CheckEmailScreen(
    email: String,
    actions: CheckEmailActions
) {
    // Each handler is wrapped in `remember(actions)` so the lambda stays the same object across
    // recompositions and is only rebuilt when `actions` changes.
    ContainerWithCloseButton(
        onClickClose = remember(actions) { { actions.onClose() } }
    ) { _, maxHeight ->

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.default_padding))
        ) {
            // The two references let the content section be laid out against the top of the button
            // column.
            val (mainSection, buttonsSection) = createRefs()

            // The email is put into the description string and then highlighted, so the same
            // address can be found again when a tap arrives.
            val text = stringResource(id = R.string.ac_check_email_description, email)
                .highlightSubstring(email)

            // The `maxHeight` that comes from the container is passed on as the image height.
            ContentWithImageTitleSubtitle(
                modifier = Modifier.constrainAs(mainSection) {
                    // A bias of 0 pins the content to the top of the space between the parent's
                    // top and the buttons, instead of centring it there.
                    linkTo(top = parent.top, bottom = buttonsSection.top, bias = 0f)
                },
                imageHeight = maxHeight,
                image = painterResource(id = R.drawable.email),
                title = stringResource(id = R.string.ac_check_email_title),
                subtitle = text,
                onClickSubtitle = remember(text, email, actions) {
                    {
                        // `it` is the character offset that was tapped. Only taps that land on the
                        // email's own characters count. For example, if the email starts at index
                        // 18 and is 6 characters long, offsets 18 to 23 fire the callback and
                        // offset 24 does not.
                        val clickedEmail = text.indexOf(email)
                        if (it in clickedEmail until (clickedEmail + email.length)) {
                            actions.onChangeEmailClick()
                        }
                    }
                }
            )

            // Fills the width and is tied to the parent's bottom, so the buttons stay at the foot
            // of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(buttonsSection) {
                        // Only the bottom is constrained, so the column's top edge is where the
                        // content section's bottom link attaches.
                        bottom.linkTo(parent.bottom)
                    },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The test tag lets UI tests find this button.
                TypedLoadingButton(
                    text = stringResource(id = R.string.ac_check_email_resend_email_button_title),
                    modifier = Modifier.testTag("resendConfirmation"),
                    type = ButtonType.Primary.White,
                    onClick = remember(actions) { { actions.onResendClick() } }
                )

                Spacer(modifier = Modifier.height(10.dp))

                // This button shares the `onClose` callback with the container's close icon.
                TypedLoadingButton(
                    text = stringResource(id = R.string.ac_check_email_button_title),
                    type = ButtonType.Secondary.White,
                    onClick = remember(actions) { { actions.onClose() } }
                )
            }
        }
    }
}
