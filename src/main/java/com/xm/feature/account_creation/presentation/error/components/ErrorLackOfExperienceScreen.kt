/*
 * Shows a full-screen error telling the user they do not meet a requirement, inside a container
 * that supplies a close action and layout heights. A ConstraintLayout stacks a title, a
 * description, an optional illustration and a primary button pinned to the bottom. The button
 * fires onClick, and the container receives onClickClose. The illustration is drawn only when the
 * height the container reports exceeds a dimension resource.
 */
package com.xm.feature.account_creation.presentation.error.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme

/**
 * onClick defaults to a no-op, so a caller that passes only onClickClose gets a button that does
 * nothing when tapped.
 */
@Composable
internal fun ErrorLackOfExperienceScreen(
    onClick: () -> Unit = {},
    onClickClose: () -> Unit,
) {
    // The container calls this content lambda with two heights, and the only one read here is
    // errorImageHeight, which gates the image.
    ContainerWithCloseButton(onClickClose = onClickClose) { errorImageHeight, buttonBarHeight ->

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Destructuring createRefs() yields four references, each bound below with
            // constrainAs. errorImage stays unbound whenever the image is skipped.
            val (textTitle, textDescription, errorImage, button) = createRefs()
            val title: String = stringResource(R.string.acc_creation_error_doesnt_match_requirement_title)
            // The app name is passed as the format argument, so the description resource needs a
            // matching placeholder.
            val description: String = stringResource(R.string.acc_creation_error_doesnt_match_requirement_desc, stringResource(R.string.app_name))
            val takeMeHome: String = stringResource(R.string.acc_creation_error_take_me_home)

            Text(
                text = title,
                color = XmAppTheme.currentColors.getOnBackground(),
                textAlign = TextAlign.Center,
                style = XmAppTheme.currentTypography.screenTitleSmall,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_m),
                        end = dimensionResource(id = R.dimen.spacing_m),
                        top = dimensionResource(id = R.dimen.spacing_m),
                        bottom = 0.dp,
                        )
                    .constrainAs(textTitle) {
                        top.linkTo(parent.top)
                        // The title and the description link to each other here and at the
                        // description's top, so changing one of these links moves both texts.
                        bottom.linkTo(textDescription.top)
                    }
            )

            Text(
                text = description,
                color = XmAppTheme.currentColors.getOnBackground(),
                textAlign = TextAlign.Center,
                style = XmAppTheme.currentTypography.bodyMedium,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_m),
                        vertical = dimensionResource(id = R.dimen.spacing_m),
                    )
                    .constrainAs(textDescription) {
                        top.linkTo(textTitle.bottom)
                    }
            )

            // The image is shown only when there is enough room for it
            if (errorImageHeight > dimensionResource(id = R.dimen.standard_margin_common)) {
                // The comparison is between Dp values: the container's image height and the
                // standard_margin_common dimension.
                Image(
                    painter = painterResource(id = R.drawable.ic_bg_age_verification_points_of_challenge),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(errorImage) {
                            // The image starts below the title, not below the description, and
                            // stretches to the parent bottom, so it shares vertical space with the
                            // description and the button.
                            top.linkTo(textTitle.bottom)
                            bottom.linkTo(parent.bottom)
                        },
                )
            }

            TypedLoadingButton(
                text = takeMeHome,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_m),
                        end = dimensionResource(id = R.dimen.spacing_m),
                        top = dimensionResource(id = R.dimen.button_margin_vertical),
                        bottom = dimensionResource(id = R.dimen.spacing_m),
                    )
                    .constrainAs(button) {
                        // Only the bottom edge is constrained, which keeps the button pinned to
                        // the parent bottom whatever height the content above takes.
                        bottom.linkTo(parent.bottom)
                    },
                type = ButtonType.Primary.White,
                onClick = onClick
            )
        }
    }
}
