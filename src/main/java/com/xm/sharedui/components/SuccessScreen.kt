/*
 * Shows a confirmation screen inside ContainerWithCloseButton, and the container's close action
 * forwards to the caller's onClickClose. The content is a centred column with a title, an optional
 * subtitle, a flexible area that takes the leftover height and may show a background illustration,
 * and an optional logo near the bottom above 63dp of padding. The illustration is drawn only when
 * the width handed over by the container exceeds a dimension resource. The preview applies the
 * theme but renders no content.
 */
package com.xm.sharedui.components

import com.xm.sharedui.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

@Composable
@Preview
fun SuccessScreenPreview() {
    XmAppTheme {

    }
}

@Composable
fun SuccessScreen(title: String, subtitle: String? = null, showIcon: Boolean = true, onClickClose: () -> Unit) {
    // The container passes two values to this lambda; the first, width, gates the background
    // illustration below, and the second is ignored.
    ContainerWithCloseButton(onClickClose = { onClickClose() }) { width, _ ->
        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 63.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.margin_xlarge33)),
                text = title,
                style = XmAppTheme.currentTypography.screenTitleSmall,
                color = XmAppTheme.currentColors.getOnBackground(),
                textAlign = TextAlign.Center
            )

            // When subtitle is null, no Text is emitted, so the title sits directly above the
            // flexible area and takes no extra space.
            subtitle?.let {
                Text(text = subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.margin_xlarge33)),
                    style = XmAppTheme.currentTypography.bodySmall,
                    color = XmAppTheme.currentColors.getOnBackground(),
                    textAlign = TextAlign.Center)
            }

            // weight(1f) gives this box all the column height left after the title, subtitle and
            // logo, which pushes the logo towards the bottom padding; if the illustration is
            // hidden, the box still holds that space empty.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The background illustration is shown only when there is enough room.
                if (width > dimensionResource(R.dimen.success_bg_min_width)) Image(
                    painter = painterResource(id = R.drawable.ic_done_bg_1),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }

            // The logo has a fixed 108 by 28dp size no matter how wide the screen is, and it has
            // no content description.
            if (showIcon) {
                Image(
                    painter = painterResource(id = R.drawable.logo_white),
                    contentDescription = null,
                    modifier = Modifier
                        .width(108.dp)
                        .height(28.dp),
                )
            }

        }
    }

}
