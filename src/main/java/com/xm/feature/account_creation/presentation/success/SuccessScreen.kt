/*
 * Builds the success screen inside a container that can show a close button. A ConstraintLayout
 * pins a column of buttons to the bottom and centres an image, title and subtitle in the space
 * above it. The two blocks are linked through the references created from createRefs. Dismissal
 * and button clicks are passed back to the caller through the callbacks it supplies.
 */
package com.xm.feature.account_creation.presentation.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.xm.feature.account_creation.R
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.components.ContentWithImageTitleSubtitle
import com.xm.sharedui.components.commonui.TypedLoadingButton

/**
 * subtitle and secondaryButtonTitle default to null, and a null secondary title hides the second
 * button. secondaryButtonAction defaults to a no-op.
 */
@Composable
fun SuccessScreen(
    title: String,
    subtitle: AnnotatedString? = null,
    primaryButtonTitle: String,
    showCloseButton: Boolean,
    onClickClose: () -> Unit,
    primaryButtonAction: () -> Unit,
    secondaryButtonTitle: String? = null,
    secondaryButtonAction: () -> Unit = {}
) {
    // The content lambda ignores its first argument and uses maxHeight to size the image.
    ContainerWithCloseButton(
        showCloseButton = showCloseButton,
        onClickClose = { onClickClose() }
    ) { _, maxHeight ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.standard_padding)),
        ) {
            // The image is constrained to the top of the button column, so the height of the
            // buttons decides how much room is left for the image.
            val (icon, buttonColumn) = createRefs()


            // The icon is drawn when the container leaves it enough height.
            ContentWithImageTitleSubtitle(
                imageHeight = maxHeight,
                image = painterResource(id = R.drawable.success_ic),
                title = title,
                subtitle = subtitle,
                modifier = Modifier.constrainAs(icon) {
                    // Place the icon in the upper part of the space above the buttons
                    linkTo(top = parent.top, bottom = buttonColumn.top, bias = 0.3f)
                }
            )

            // wrapContentHeight keeps the column only as tall as its buttons. The test tag lets UI
            // tests find the column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(buttonColumn) {
                        // Only the bottom edge is linked, so the column grows upward from the
                        // parent's bottom.
                        bottom.linkTo(parent.bottom)
                    }
                    .testTag("successButtonsColumn"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The primary button is always shown, with 20dp of space above it.
                TypedLoadingButton(
                    modifier = Modifier.padding(
                        top = 20.dp,
                    ),
                    text = primaryButtonTitle,
                    type = ButtonType.Primary.White,
                    onClick = primaryButtonAction
                )

                // The secondary button is added only when a title is given, sitting 10dp below the
                // primary button.
                secondaryButtonTitle?.let {
                    TypedLoadingButton(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        text = it,
                        type = ButtonType.Secondary.White,
                        onClick = secondaryButtonAction
                    )
                }
            }
        }
    }
}
