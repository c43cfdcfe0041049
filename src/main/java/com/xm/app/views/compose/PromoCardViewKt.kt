/*
 * Draws a tappable promo card with a rounded thumbnail on the left and a title above a subtitle on
 * the right, on the theme's primary colour. The card keeps no state of its own and sends every tap
 * straight to the caller's onClick. Its sizes come from the private dp constants at the end of the
 * file.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.xm.app.R
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.theme.shapes

/**
 * This is a stateless promo card view, sends click events to be handled upstream.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoCardView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    image: Painter,
    caption: String? = null,
    onClick: () -> Unit,
) {

    // This colour is read once so that the same value sets the card background and, through
    // contentColorFor, the default colour of its content.
    val surfaceBackground = XmAppTheme.currentColors.getPrimary()

    // The clickable Surface overload requires the ExperimentalMaterialApi opt-in. Zero elevation
    // means the card draws no shadow, and the interaction source is remembered so it persists
    // across recompositions.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = surfaceBackground,
        contentColor = contentColorFor(surfaceBackground),
        elevation = 0.dp,
        interactionSource = remember { MutableInteractionSource() },
    ) {
        Row(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.card_padding_small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The caption is used only as the image's content description, so when it is left null
            // the thumbnail is treated as decorative. Crop fills the 65 dp square and trims any
            // overflow instead of letterboxing the image.
            Image(
                painter = image,
                contentDescription = caption,
                modifier = Modifier
                    .size(POST_THUMBNAIL_SIZE_DP.dp)
                    .clip(shapes.medium),
                contentScale = ContentScale.Crop,
            )

            // size sets both width and height, and inside this Row its 26 dp width is the gap
            // between the thumbnail and the text.
            Spacer(modifier = Modifier.size(TITLE_SPACER_SIZE_DP.dp))

            Column(horizontalAlignment = Alignment.Start) {

                // The title is cut with an ellipsis after three lines and the subtitle after five,
                // so long text cannot make the card grow without limit.
                Text(
                    text = title,
                    color = XmAppTheme.currentColors.getOnBackground(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = XmAppTheme.currentTypography.screenTitleSmall
                )

                Spacer(modifier = Modifier.size(TEXT_SPACER_SIZE_DP.dp))

                // The subtitle colour is set explicitly to onSurface rather than taken from the
                // Surface's content colour.
                Text(
                    text = subtitle,
                    color = XmAppTheme.currentColors.getOnSurface(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = XmAppTheme.currentTypography.bodyMedium
                )
            }

        }
    }
}

/**
 * These are plain dp counts that are turned into Dp values with .dp where they are used.
 */
private const val POST_THUMBNAIL_SIZE_DP = 65
private const val TEXT_SPACER_SIZE_DP = 3
private const val TITLE_SPACER_SIZE_DP = 26
