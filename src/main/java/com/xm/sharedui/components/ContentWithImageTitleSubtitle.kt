/*
 * Builds a horizontally centered column with three parts: an optional decorative image, a centered
 * title and an optional clickable subtitle, all colored and styled from XmAppTheme. imageHeight
 * only decides whether the image is shown and never sizes it. Subtitle taps reach the caller as a
 * character offset.
 */
package com.xm.sharedui.components

import com.xm.sharedui.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun ContentWithImageTitleSubtitle(
    modifier: Modifier = Modifier,
    imageHeight: Dp,
    image: Painter,
    title: String,
    subtitle: AnnotatedString? = null,
    onClickSubtitle: (Int) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column {
            // The comparison is strict. For example, if dp196 resolves to 196dp, an imageHeight of
            // 200.dp shows the image, while exactly 196.dp hides it.
            if (imageHeight > dimensionResource(R.dimen.dp196)) {
                // A null contentDescription marks the image as decorative for accessibility, and
                // the padding puts 30dp above it and 57dp below it.
                Image(
                    painter = image,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 30.dp, bottom = 57.dp)
                )
            }

            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.h2,
                textAlign = TextAlign.Center
            )

            // With a null subtitle nothing is composed below the title, so onClickSubtitle is
            // never invoked.
            subtitle?.let {
                // ClickableText passes the offset of the tapped character to onClickSubtitle, and
                // the default empty lambda ignores it.
                ClickableText(
                    it,
                    Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth(),
                    style = XmAppTheme.currentTypography.bodySmall.copy(
                        color = XmAppTheme.currentColors.getOnBackground(),
                        textAlign = TextAlign.Center
                    ), onClick = onClickSubtitle
                )
            }
        }
    }
}
