/*
 * Builds a full-screen success message with an optional image, a centred title and subtitle, and
 * one primary action button pinned to the bottom. Everything is drawn inside
 * ContainerWithCloseButton, which is given onCloseClick as its close handler, and the button
 * forwards taps to onButtonClick. A ConstraintLayout holds two references so the text block sits
 * between the layout's top and the top of the button column and cannot overlap the button. The
 * caller's modifier is chained after fillMaxSize, so it refines the full-size layout rather than
 * replacing it.
 */
package com.xm.sharedui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.xm.sharedui.R
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme

/**
 * imageRes is resolved through painterResource only inside the height check, so an invalid
 * drawable id fails only when the image branch runs.
 */
@Composable
fun SuccessScreenWithAction(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    title: String,
    subTitle: String,
    buttonTitle: String,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // minHeight comes from the container and decides whether the image is drawn; the second lambda
    // argument is ignored.
    ContainerWithCloseButton(onClickClose = onCloseClick) { minHeight, _ ->
        ConstraintLayout(modifier = Modifier.fillMaxSize().then(modifier)) {
            // The text block's constraint refers to buttonRef before the button column is
            // constrained, which ConstraintLayout allows because constraints are solved together.
            val (verticalPart, buttonRef) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(verticalPart) {
                        // A bias of 0.3 splits the free space 30/70, so with 100dp of slack the
                        // block gets 30dp above it and 70dp below it.
                        linkTo(
                            top = parent.top,
                            bottom = buttonRef.top,
                            bias = 0.3f
                        )
                    }
                    .fillMaxWidth(fraction = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The image is only shown when there is enough vertical room for it
                    if (minHeight > dimensionResource(id = R.dimen.successScreen_header_height)) {
                        // The vertical padding adds 70dp around the image, which pushes the title
                        // down by that amount plus the image height.
                        Image(
                            painter = painterResource(id = imageRes),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 30.dp, bottom = 40.dp)
                        )
                    }

                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(fraction = 1f),
                        textAlign = TextAlign.Center,
                        style = XmAppTheme.currentTypography.screenTitleSmall,
                        color = XmAppTheme.currentColors.getOnBackground()
                    )

                    // The subtitle is inset 12dp on each side and starts 50dp below the title.
                    Text(
                        text = subTitle,
                        style = XmAppTheme.currentTypography.bodySmall,
                        color = XmAppTheme.currentColors.getOnBackground(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(start = 12.dp, top = 50.dp, end = 12.dp)
                            .fillMaxWidth(fraction = 1f)
                    )
                }
            }

            // Only the bottom edge is constrained, so this column is as tall as the button plus
            // the spacer and is anchored to the parent bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .constrainAs(buttonRef) {
                        bottom.linkTo(
                            anchor = parent.bottom
                        )
                    },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                TypedLoadingButton(
                    text = buttonTitle,
                    type = ButtonType.Primary.White,
                    onClick = onButtonClick
                )
                // The column touches the parent bottom, so this spacer is what keeps the button
                // 34dp above the screen edge.
                Spacer(modifier = Modifier.height(34.dp))
            }
        }
    }
}
