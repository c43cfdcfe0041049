/*
 * Shows an error screen for the active-investor case. It sits inside a container with a close
 * button and has a centred title, a description, an optional image and two action buttons. The
 * three callbacks come from the caller, and the screen holds no state of its own. A
 * ConstraintLayout stacks the texts from the top and anchors the buttons to the bottom. The image
 * fills the gap between them only when the container is wide enough. A private sample lambda
 * renders the screen with no-op callbacks.
 */
package com.xm.feature.account_creation.presentation.error.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.Button
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.theme.XmAppTheme

/**
 * Each button passes its callback through unchanged; only the close callback is wrapped before it
 * reaches the container.
 */
@Composable
fun ErrorActiveInvestorScreen(
    onClickMainButton: () -> Unit,
    onClickSecondaryButton: () -> Unit,
    onClickClose: () -> Unit,
) {
    // The wrapper is rebuilt only when onClickClose changes identity, so the container gets the
    // same lambda instance across recompositions.
    val onClose = remember(onClickClose) { { onClickClose() } }

    // The container's maxWidth decides whether the image is shown; the second lambda parameter is
    // not used here.
    ContainerWithCloseButton(onClickClose = onClose) { maxWidth, _ ->
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // All five references are created even when the image is hidden, because the layout
            // may still link the image to the main button.
            val (titleRef, descriptionRef, imageRef, mainButtonRef, secondaryButtonRef) = createRefs()
            val horizontalPadding = dimensionResource(R.dimen.content_default_big_padding)
            val topPadding = dimensionResource(R.dimen.error_title_top_padding)

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = horizontalPadding,
                        top = topPadding,
                        end = horizontalPadding,
                    )
                    .constrainAs(titleRef) {
                        // The title is constrained between the parent's top and the description's
                        // top, with the top padding pushing it down.
                        top.linkTo(parent.top)
                        bottom.linkTo(descriptionRef.top)
                    },
                text = stringResource(R.string.modal_error_kyc_active_investor_title),
                style = XmAppTheme.currentTypography.screenTitleSmall,
                color = XmAppTheme.currentColors.getOnBackground(),
                textAlign = TextAlign.Center,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .constrainAs(descriptionRef) {
                        // The description hangs directly below the title and has no bottom
                        // constraint, so it does not stretch toward the buttons.
                        top.linkTo(titleRef.bottom)
                    },
                text = stringResource(R.string.modal_error_kyc_active_investor_description),
                style = XmAppTheme.currentTypography.bodyMedium,
                color = XmAppTheme.currentColors.getOnBackground(),
                textAlign = TextAlign.Center,
            )

            // The image is shown only when there is enough room for it.
            if (maxWidth > dimensionResource(R.dimen.error_profile_info_image_max_width)) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(imageRef) {
                            // Linking to both the description and the main button makes the image
                            // take the space between the text and the buttons.
                            top.linkTo(descriptionRef.bottom)
                            bottom.linkTo(mainButtonRef.top)
                        },
                    painter = painterResource(R.drawable.ic_error_profile_info),
                    contentDescription = null,
                )
            }

            Button(
                text = stringResource(R.string.modal_kyc_active_investor_cta_1),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .constrainAs(mainButtonRef) {
                        // The main button ends topPadding above the secondary button, so the two
                        // stack from the bottom. With a padding of 16dp there is a 16dp gap
                        // between them.
                        bottom.linkTo(secondaryButtonRef.top, topPadding)
                    },
                type = ButtonType.Primary.White,
                onClick = onClickMainButton,
            )

            Button(
                text = stringResource(R.string.modal_kyc_active_investor_cta_2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .constrainAs(secondaryButtonRef) {
                        // The secondary button anchors the stack, ending topPadding above the
                        // parent's bottom.
                        bottom.linkTo(parent.bottom, topPadding)
                    },
                type = ButtonType.Secondary.White,
                onClick = onClickSecondaryButton,
            )
        }
    }
}

// Sample content with no-op callbacks.
private val errorActiveInvestorScreenSample: @Composable () -> Unit = {
    ErrorActiveInvestorScreen(
        onClickMainButton = {},
        onClickSecondaryButton = {},
        onClickClose = {},
    )
}
