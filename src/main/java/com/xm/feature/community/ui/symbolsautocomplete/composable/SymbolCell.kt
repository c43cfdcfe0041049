/*
 * Renders one tappable row for a symbol suggestion: an icon, the ticker prefixed with a dollar
 * sign, and the display name pushed to the right edge. The icon request is built from the item's
 * icon URL. When the URL is empty, a bundled drawable is used instead, and that same drawable
 * covers loading and failure of the SVG. A tap hands the whole item back through onClick. Two
 * previews draw the cell on the theme's primary colour, one with a short name and one with long
 * text.
 */
package com.xm.feature.community.ui.symbolsautocomplete.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.xm.feature.community.R
import com.xm.feature.community.ui.symbolsautocomplete.SymbolUiModel
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun SymbolCell(
    item: SymbolUiModel,
    modifier: Modifier = Modifier,
    onClick: (SymbolUiModel) -> Unit,
) {
    // The interaction source is remembered so the ripple keeps its state across recompositions
    // instead of getting a fresh source on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    val indication =
        ripple(color = XmAppTheme.currentColors.ripple.value)
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = remember(item, onClick) {
                    {
                        // The click lambda is remembered with item and onClick as keys, so
                        // clickable gets the same lambda across recompositions and a new one only
                        // when either key changes.
                        onClick(item)
                    }
                },
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An Android context is needed here because ImageRequest.Builder takes one.
        val context = LocalContext.current
        // Without an icon URL the bundled drawable is shown instead of loading an SVG
        val request = when (item.iconUrl.ifEmpty { null }) {
            // ifEmpty turns an empty URL into null so it lands in this branch; any non-empty URL
            // goes to the SVG branch below.
            null -> ImageRequest.Builder(context)
                .data(R.drawable.ic_up_down_triangle)
                .build()

            else -> ImageRequest.Builder(context)
                .data(item.iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .placeholder(R.drawable.ic_up_down_triangle)
                .error(R.drawable.ic_up_down_triangle)
                .build()
        }
        // The display name doubles as the icon's content description for accessibility.
        AsyncImage(
            model = request,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(32.dp),
            contentDescription = item.displayName,
        )
        // For symbol "BTC" this yields "$BTC", with the "$" in the onBackground colour and "BTC"
        // in the secondary colour.
        val titleText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = XmAppTheme.currentColors.getOnBackground())) {
                append("$")
            }
            withStyle(style = SpanStyle(color = XmAppTheme.currentColors.getSecondary())) {
                append(item.symbol)
            }
        }
        // Both texts share this style; the span colours in titleText override its base colour for
        // the title only.
        val typography = XmAppTheme.currentTypography.bodyMedium.copy(
            color = XmAppTheme.currentColors.getOnBackground(),
            letterSpacing = (-0.24).sp
        )
        Text(
            text = titleText,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = typography,
        )
        // The weighted spacer takes whatever width is left, so the display name sits at the right
        // edge and ends in an ellipsis when it does not fit on one line.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = item.displayName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography,
        )
    }

}

@Preview
@Composable
private fun SymbolCellPreviewSingle() {
    Surface(color = XmAppTheme.currentColors.getPrimary()) {
        SymbolCell(
            item = SymbolUiModel("Bitcoin", "BTC", ""),
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun SymbolCellPreviewMultiple() {
    Surface(color = XmAppTheme.currentColors.getPrimary()) {
        // The long name and symbol show how the row truncates when text exceeds the width.
        SymbolCell(
            item = SymbolUiModel("Bitcoin & Ehterium & Dollar & Euro", "BTCETHUSDEUR", ""),
            onClick = {},
        )
    }
}
