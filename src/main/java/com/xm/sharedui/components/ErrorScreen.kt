/*
 * Shows a full-screen error layout inside ContainerWithCloseButton, with a centered title, an
 * optional message, an optional illustration and up to two stacked buttons, all placed by
 * ConstraintLayout. Each optional part appears only when its text is neither null nor empty. The
 * image's top and bottom links depend on which of those parts exist, so it fills the space between
 * the text and whatever sits below it. The image is also gated by the width the container reports.
 * Button clicks go to caller lambdas that default to no-ops, while the close action must be
 * supplied.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstraintLayout
import com.xm.sharedui.R
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme

/**
 * Leaving titleSize or messageSize as TextUnit.Unspecified lets the font size of the given
 * typography style apply.
 */
@Composable
fun ErrorScreen(
    title: String,
    message: String? = null,
    titleSize: TextUnit = TextUnit.Unspecified,
    messageSize: TextUnit = TextUnit.Unspecified,
    buttonText: String? = null,
    secondaryText: String? = null,
    onButtonClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onClickClose: () -> Unit,
) {
    // Only the first lambda argument, widthDp, is used, and only to decide whether the image is
    // drawn; the second argument is ignored.
    ContainerWithCloseButton(onClickClose = { onClickClose() }) { widthDp, _ ->
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // All five references are created on every pass, even for parts that are not drawn.
            val (titleRef, messageRef, imageRef, secondaryButtonRef, buttonRef) = createRefs()
            val padding = dimensionResource(R.dimen.common_padding)
            Text(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(start = padding, top = padding, end = padding)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(messageRef.top)
                    },
                text = title,
                color = XmAppTheme.currentColors.getOnBackground(),
                fontSize = titleSize,
                textAlign = TextAlign.Center,
                style = XmAppTheme.currentTypography.screenTitleSmall,
            )

            // Both null and "" skip the message, so the image's constraint check below uses the
            // same test.
            if (!message.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .padding(horizontal = padding, vertical = padding)
                        .constrainAs(messageRef) {
                            // The message hangs from the title only and has no bottom link.
                            top.linkTo(titleRef.bottom)
                        },
                    text = message,
                    color = XmAppTheme.currentColors.getOnBackground(),
                    fontSize = messageSize,
                    textAlign = TextAlign.Center,
                    style = XmAppTheme.currentTypography.bodyMedium,
                )
            }
            // The image is only shown when the available width exceeds the threshold
            if (widthDp > dimensionResource(id = R.dimen.error_image_width_trashhold)) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .constrainAs(imageRef) {
                            // For example, with no message and a secondaryText of "Retry", the
                            // image runs from the title's bottom to the secondary button's top.
                            if (!message.isNullOrEmpty()) {
                                top.linkTo(messageRef.bottom)
                            } else {
                                top.linkTo(titleRef.bottom)
                            }
                            // It spans down to the secondary button or else the primary button when
                            // one is shown, otherwise to the bottom of the screen.
                            if (!secondaryText.isNullOrEmpty()) {
                                bottom.linkTo(secondaryButtonRef.top)
                            } else if (!buttonText.isNullOrEmpty()) {
                                bottom.linkTo(buttonRef.top)
                            } else {
                                bottom.linkTo(parent.bottom)
                            }
                        },
                    painter = painterResource(id = R.drawable.ic_500_earth),
                    contentDescription = null,
                )
            }
            if (!buttonText.isNullOrEmpty()) {
                TypedLoadingButton(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .padding(padding)
                        .constrainAs(buttonRef) {
                            // The primary button is pinned to the parent's bottom, so it is the
                            // lowest element whenever it is shown; its padding applies on all
                            // sides.
                            bottom.linkTo(parent.bottom)
                        },
                    onClick = onButtonClick,
                    text = buttonText,
                    type = ButtonType.Primary.White,
                )
            }
            if (!secondaryText.isNullOrEmpty()) {
                TypedLoadingButton(modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(start = padding, top = padding, end = padding)
                    .constrainAs(secondaryButtonRef) {
                        // The secondary button stacks directly above the primary button if there
                        // is one, or takes the bottom slot itself. Its padding leaves out the
                        // bottom, so the primary button's top padding provides the gap between
                        // them.
                        if (!buttonText.isNullOrEmpty()) {
                            bottom.linkTo(buttonRef.top)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                    },
                    onClick = onSecondaryClick,
                    text = secondaryText,
                    type = ButtonType.Primary.White,
                )
            }
        }
    }
}
