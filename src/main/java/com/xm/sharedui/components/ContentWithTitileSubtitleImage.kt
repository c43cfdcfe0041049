/*
 * Lays out a centered column with a title, an optional subtitle and an optional image, each
 * stretched to the available width and colored with the theme's on-background color. The title
 * uses the style parameter and the subtitle a fixed theme style. No state is kept, so whether the
 * two optional parts appear is decided again from the inputs on each recomposition.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.xm.sharedui.R
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun ContentWithTitleSubtitleImage(
    modifier: Modifier = Modifier,
    imageWidth: Dp,
    image: Painter,
    title: String,
    subtitle: String,
    style: TextStyle = XmAppTheme.currentTypography.bodyMedium
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = XmAppTheme.currentColors.getOnBackground(),
            style = style,
            textAlign = TextAlign.Center,
        )

        // An empty subtitle drops the whole text, including its 25 dp top gap, so the image then
        // sits directly under the title.
        if (subtitle.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth(),
                text = subtitle,
                color = XmAppTheme.currentColors.getOnBackground(),
                textAlign = TextAlign.Center,
                style = XmAppTheme.currentTypography.screenTitleExtraSmall
            )
        }

        // The image is only shown when there is enough room for it
        if (imageWidth > dimensionResource(id = R.dimen.max_image_width)) {
            // imageWidth only decides whether the image appears; the image itself fills the column
            // width, scaled with Fit to keep its proportions, and has no content description.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = image,
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}
