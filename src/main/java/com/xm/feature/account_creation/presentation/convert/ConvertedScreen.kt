/*
 * Draws the success screen shown to a converted user. A close-button container wraps a constraint
 * layout holding an image, title and subtitle block above a full-width white primary button. The
 * one onClickClose callback drives both the container's close icon and the bottom button.
 */
package com.xm.feature.account_creation.presentation.convert

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.xm.feature.account_creation.R
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.components.ContainerWithCloseButton
import com.xm.sharedui.components.ContentWithImageTitleSubtitle
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun ConvertedScreen(onClickClose: () -> Unit) {
    // The container supplies the height the image may take. Its first lambda argument is not used
    // here.
    ContainerWithCloseButton(
        onClickClose = { onClickClose() },
    ) { _, maxHeight ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.safe_padding))
        ) {
            // These two references let the content block be constrained against the button's top
            // edge.
            val (contentRef, btnRef) = createRefs()

            // imageHeight takes the maxHeight the container reports, so the image is sized to the
            // space available.
            ContentWithImageTitleSubtitle(
                modifier = Modifier.constrainAs(contentRef) {
                    // The block is centred in the gap between the parent top and the button with a
                    // 0.3 bias, so 30% of the free space goes above it. For 500dp of free space,
                    // that is 150dp above and 350dp below.
                    linkTo(
                        top = parent.top,
                        bottom = btnRef.top,
                        bias = 0.3f
                    )
                },
                imageHeight = maxHeight,
                image = painterResource(id = R.drawable.ic_sucess),
                title = stringResource(id = R.string.account_creation_converted_title),
                subtitle = AnnotatedString(stringResource(id = R.string.account_creation_converted_subtitle))
            )

            // The button is pinned only to the bottom. fillMaxWidth stretches it across the padded
            // layout.
            TypedLoadingButton(
                text = stringResource(id = R.string.account_creation_converted_button_subtitle),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(btnRef) {
                        bottom.linkTo(parent.bottom)
                    },
                type = ButtonType.Primary.White,
                onClick = onClickClose
            )
        }
    }
}

/**
 * Renders the screen in the theme with a no-op callback so it can be previewed.
 */
@Preview
@Composable
private fun ConvertedScreenPreview() {
    XmAppTheme {
        ConvertedScreen(onClickClose = {})
    }
}
