/*
 * Draws a card of the biggest price movers as a horizontal row of vertical bars with symbol icons
 * under them. BigMoversWidget keeps a local copy of the widget state. The two arrow buttons in the
 * header switch its direction, which picks either upMovers or downMovers and finds the largest
 * change used to scale every bar. Each BigMoverItem stacks a PercentageBar, whose height is a
 * percentage of that maximum, above a SymbolIcon that loads its image through Coil and shows the
 * label's first letter when loading fails. Tapping an item passes its label to
 * BigMoversActions.onBigMoverSelected, and a rounded badge is painted behind the row.
 */
package com.xm.app.home.landingpage.promos

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.request.ImageRequest

import com.xm.app.R
import com.xm.feature.landing_page.data.entity.BigMover
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import com.xm.sharedui.theme.XmAppTheme

import com.trading.core.util.GlobalEnvironment

import kotlin.math.roundToInt

/**
 * Draws one clickable column of the row, with the bar and icon pushed to the bottom. A null shape
 * marks a middle item, drawn as a plain rectangle; BigMoversSymbolList gives only the first and
 * last items rounded outer corners, so the row reads as one panel.
 */
@Composable
internal fun BigMoverItem(
    modifier: Modifier = Modifier,
    item: BigMover,
    shape: Shape?,
    padding: PaddingValues,
    maxPercent: Double,
    direction: BigMoverWidgetState.Direction,
    onItemClick: (String) -> Unit
) {
    // In the shaped branch, clip comes before background so the rounded corners also cut the
    // background colour; with no shape nothing is clipped.
    val containerModifier =
        if (shape == null) {
            modifier
                .background(color = XmAppTheme.currentColors.getPrimary(), shape = RectangleShape)
                .fillMaxSize()
        } else {
            modifier
                .fillMaxSize()
                .clip(shape = shape)
                .background(color = XmAppTheme.currentColors.getPrimary(), shape = RectangleShape)
        }

    // These are the two colours of the bar's horizontal gradient. The mapping runs during
    // composition because colorResource is composable.
    val brush =
        when (direction) {
            BigMoverWidgetState.Direction.UP ->
                listOf(
                    R.color.graph_up_start,
                    R.color.graph_up_end
                ).map { colorResource(it) }

            BigMoverWidgetState.Direction.DOWN ->
                listOf(
                    R.color.graph_down_start,
                    R.color.graph_down_end
                ).map { colorResource(it) }
        }

    // Remembered with onItemClick and item as keys, so the same lambda is reused across
    // recompositions until either changes. A tap reports the item's label, not its id.
    val clickListener = remember(onItemClick, item) {
        {
            onItemClick(item.label)
        }
    }

    Box(modifier = containerModifier.clickable(onClick = clickListener)) {
        // The content is symbolSize (62 dp) wide inside the given padding. Bottom arrangement
        // lines up bars of different heights on a common base above the icons.
        Column(
            modifier = modifier
                .padding(padding)
                .width(symbolSize.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This is per-item state. SymbolIcon's load callbacks set it true on error and back to
            // false on success, and that turns the letter fallback on and off.
            var errorMode by remember { mutableStateOf(false) }

            PercentageBar(
                item = item,
                maxValue = maxPercent,
                brush = Brush.horizontalGradient(brush)
            )

            Spacer(modifier = Modifier.height(12.dp))

            SymbolIcon(
                label = item.label,
                icon = item.icon,
                errorMode = errorMode,
                onError = {
                    errorMode = true
                },
                onSuccess = {
                    errorMode = false
                }
            )
        }
    }
}

/**
 * The title takes all remaining width through weight, which pushes the two arrow buttons to the
 * end. Only the button matching the current direction gets the filled look.
 */
@Composable
private fun MoverHeader(
    modifier: Modifier = Modifier,
    title: String,
    direction: BigMoverWidgetState.Direction,
    onSelected: (BigMoverWidgetState.Direction) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(
            start = 16.dp,
            top = 25.dp,
            end = 16.dp,
            bottom = 20.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().weight(1F),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.screenTitleSmall
        )

        HeaderButton(enabled = direction == BigMoverWidgetState.Direction.UP, iconRes = R.drawable.ic_big_movers_arrow_up, onClick = { onSelected(BigMoverWidgetState.Direction.UP) })

        HeaderButton(enabled = direction == BigMoverWidgetState.Direction.DOWN, iconRes = R.drawable.ic_big_movers_arrow_down, onClick = { onSelected(BigMoverWidgetState.Direction.DOWN) })
    }
}

/**
 * The enabled flag only picks colours: a filled secondary background, or a hint-coloured outline
 * and icon. It is not passed to OutlinedButton, so both buttons accept clicks.
 * RoundedCornerShape(50) on a 32 dp square gives a circle.
 */
@Composable
private fun HeaderButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    val buttonColors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (enabled) {
                XmAppTheme.currentColors.getSecondary()
            } else {
                Color.Unspecified
            },
            contentColor =
            if (enabled) {
                XmAppTheme.currentColors.getOnSecondary()
            } else {
                XmAppTheme.currentColors.getHint()
            }
        )
    // When enabled, the border takes the background colour, so no separate outline shows.
    val borderColor = if (enabled) {
        XmAppTheme.currentColors.getSecondary()
    } else {
        XmAppTheme.currentColors.getHint()
    }
    OutlinedButton(
        onClick,
        modifier.padding(end = 12.dp).size(32.dp),
        shape = RoundedCornerShape(50),
        colors = buttonColors,
        border = BorderStroke(0.5.dp, borderColor),
        contentPadding = PaddingValues(8.dp)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "Movers down",
            modifier = Modifier.wrapContentSize()
        )
    }
}

/**
 * Lays the items edge to edge in a 240 dp high row, centred, with 16 dp of content padding on each
 * side.
 */
@Composable
private fun BigMoversSymbolList(
    modifier: Modifier,
    titlesList: List<BigMover>,
    maxPercent: Double,
    direction: BigMoverWidgetState.Direction,
    onItemClick: (String) -> Unit
) {
    LazyRow(
        modifier = modifier.height(240.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
    ) {
        items(titlesList.size) { index ->
            val item = titlesList[index]
            // The when branches are checked in order. With a one-item list, index 0 also equals
            // size - 1, so it takes the first branch and only its left corners are rounded.
            val shape =
                when (index) {
                    0 -> {
                        RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
                    }
                    titlesList.size - 1 -> {
                        RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp)
                    }
                    else -> null
                }
            // Every item gets 10 dp of space on its start side. Only the last item adds 10 dp at
            // its end as well, so the space after the final bar matches the gaps between bars.
            val padding =
                when (index) {
                    titlesList.size - 1 -> {
                        PaddingValues(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 20.dp)
                    }
                    else -> {
                        PaddingValues(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 20.dp)
                    }
                }

            BigMoverItem(
                modifier = Modifier,
                item = item,
                shape = shape,
                padding = padding,
                maxPercent = maxPercent,
                direction = direction,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Fills the row's 240 dp height and full width less 16 dp on each side with the primary colour.
 * CircleShape rounds each corner by half the shorter side, so on this wide box it draws a pill.
 */
@Composable
fun ErrorSymbolBadge(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(240.dp)
            .fillMaxWidth()
            .clip(shape = CircleShape)
            .background(XmAppTheme.currentColors.getPrimary(), RectangleShape)
    )
}

/**
 * Draws a 36 dp circular icon with the label under it. The image loads through the current Coil
 * ImageLoader, and the success and error results go back to the caller, which owns errorMode.
 */
@Composable
private fun SymbolIcon(
    label: String,
    icon: String,
    errorMode: Boolean,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit = {},
    onError: (AsyncImagePainter.State.Error) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(shape = CircleShape)
            .background(colorResource(R.color.big_movers_icon_bg), shape = RectangleShape)
    ) {
        val context = LocalContext.current
        // An empty icon string loads the bundled default drawable instead of a remote image.
        // Crossfade is set only for remote images.
        val request = if (icon.isEmpty()) {
            ImageRequest.Builder(context).data(R.drawable.ic_default).build()
        } else {
            ImageRequest.Builder(context).data(icon).crossfade(true).build()
        }
        val imageLoader = LocalImageLoader.current
        AsyncImage(
            model = request,
            imageLoader = imageLoader,
            contentDescription = null,
            modifier = Modifier.align(alignment = Alignment.Center).padding(8.dp),
            onSuccess = onSuccess,
            onError = onError,
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center
        )

        // Falls back to the first letter of the symbol when the icon failed to load
        if (errorMode) {
            // The label must be non-empty here, since first() throws on an empty string. The
            // letter is drawn centred over the image area.
            Text(text = label.first().toString(), modifier = Modifier.align(Alignment.Center), style = XmAppTheme.currentTypography.bodyMedium)
        }
    }

    // Kept to one ellipsized line, so long names such as the first sample entry cannot grow the
    // column beyond its fixed width.
    Text(
        text = label,
        modifier = Modifier.padding(top = 6.dp),
        color = colorResource(R.color.big_movers_symbol),
        style = XmAppTheme.currentTypography.bodyXSmall,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Shows the formatted change above an 18 dp wide gradient bar whose height in dp comes from
 * progress.
 */
@Composable
private fun PercentageBar(item: BigMover, maxValue: Double, brush: Brush) {
    // Bar height in dp, relative to the largest move in the list
    val progress = if (maxValue == 0.0) 0F else (((item.change * 100) / maxValue).roundToInt() / 100F) * 100F
    // updateLocale is called on the shared GlobalEnvironment before every format, each time this
    // composes.
    val valueText = GlobalEnvironment.instance.also { it.updateLocale() }.unsignedPercentFormat.format(item.change)
    Text(
        text = valueText,
        color = XmAppTheme.currentColors.getOnBackground(),
        maxLines = 1,
        style = XmAppTheme.currentTypography.bodySmallBold
    )
    Spacer(modifier = Modifier.height(8.dp))
    // coerceAtLeast(6F) runs before height, so a zero or very small progress still draws a 6 dp
    // stub.
    Box(
        modifier = Modifier
            .width(18.dp)
            .height(progress.coerceAtLeast(6F).dp)
            .heightIn(max = 100.dp)
            .clip(shape = CircleShape)
            .background(brush = brush)
    )
}

/**
 * The list for the current direction is chosen twice: once as the items and once to find the
 * largest change, which becomes the 100 dp bar. For example, up movers of 7.53, 7.0 and 5.53 give
 * a maxPercent of 7.53. The chosen list must be non-empty, since maxOf throws on an empty
 * collection.
 */
@Composable
fun BigMoversWidget(
    widgetState: BigMoverWidgetState,
    actions: BigMoversActions,
    modifier: Modifier = Modifier
) {
    // Seeded from widgetState, and again each time a different widgetState comes in. Direction
    // toggles only change this local copy.
    var state by remember(widgetState) { mutableStateOf(widgetState) }
    Column {
        // Choosing a direction replaces state with a copy, which recomposes with the other list.
        // Pressing the arrow that is already selected makes an equal copy, and mutableStateOf's
        // default structural policy treats that as no change.
        MoverHeader(modifier = modifier, title = stringResource(state.titleRes), direction = state.direction) {
            state = state.copy(direction = it)
        }
        // ErrorSymbolBadge is emitted first, so the list paints on top of it; the Box centres
        // both.
        Box(contentAlignment = Alignment.Center, modifier = modifier.fillMaxWidth().wrapContentHeight()) {
            ErrorSymbolBadge(modifier = modifier)
            BigMoversSymbolList(
                modifier = modifier,
                titlesList = when (state.direction) {
                    BigMoverWidgetState.Direction.UP -> state.upMovers
                    BigMoverWidgetState.Direction.DOWN -> state.downMovers
                }, maxPercent = when (state.direction) {
                    BigMoverWidgetState.Direction.UP -> state.upMovers
                    BigMoverWidgetState.Direction.DOWN -> state.downMovers
                }.maxOf { it.change }, direction = state.direction, onItemClick = actions::onBigMoverSelected
            )
        }
    }
}

/**
 * Renders the theme with no content, so this preview shows no widget.
 */
@Composable
@Preview(name = "BigMoversWidget", showBackground = true)
private fun PreviewBigMoversGraph() {
    XmAppTheme { }
}

/**
 * Previews an empty primary-coloured column sized like one item: 62 dp of content inside 20 dp of
 * padding on every side.
 */
@Composable
@Preview(showBackground = false, backgroundColor = 0x00000000)
private fun PreviewErrorSymbolBadge() {
    XmAppTheme {
        Box {
            Column(
                modifier = Modifier
                    .background(XmAppTheme.currentColors.getPrimary(), RectangleShape)
                    .padding(PaddingValues(20.dp))
                    .width(symbolSize.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
            }
        }
    }
}

/**
 * List(6) uses indices 0 to 5, so names and percents pair by position, from "Large text
 * instrument" at 7.53 down to "Google" at 0.4. Every icon is empty, so SymbolIcon loads the
 * default drawable.
 */
internal fun sampleMovers(): List<BigMover> {
    return List(6) { index ->
        val symbols = arrayOf("Large text instrument", "Tesla", "Amazon", "Apple", "BitKoin", "Google", "Hooly")
        val percents = arrayOf(7.53, 7.0, 5.53, 4.53, 3.53, 0.4, 0.2)
        BigMover(id = index.toString(), type = "", icon = "", name = symbols[index], label = symbols[index], change = percents[index])
    }
}

/**
 * Content width in dp of one item column, used by BigMoverItem and the badge preview.
 */
private val symbolSize = 62F
/**
 * A BigMoversActions whose selection callback does nothing.
 */
private val emptyActions =
    object : BigMoversActions {
        override fun onBigMoverSelected(name: String) {}
    }
