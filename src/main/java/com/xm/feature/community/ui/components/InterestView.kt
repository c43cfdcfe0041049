/*
 * Draws one selectable interest chip: a rounded 2dp outline around the interest's display name and
 * an icon, with colors and icon chosen from the item's selected flag. The view keeps no state of
 * its own. A tap hands the whole item back to the caller, which owns selection, so the chip only
 * changes when a new item with a different selected value is passed in.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.xm.feature.community.R
import com.xm.feature.community.data.response.Interest
import com.xm.sharedui.theme.XmAppTheme

const val zeroDp = 0

private val interest = Interest(
    key = "trading_news",
    displayName = "Trading News"
)

@Composable
internal fun InterestView(
    item: InterestItem,
    modifier: Modifier = Modifier,
    onItemClick: (InterestItem) -> Unit
) {
    // The destructuring follows the data class component order (position, interest, selected), and
    // the position is discarded.
    val (_, interest, isSelected) = item
    val textColor = if (isSelected) {
        XmAppTheme.currentColors.getSecondary()
    } else {
        XmAppTheme.currentColors.getOnBackground()
    }
    // The same tint also colors the border, so a selected chip gets a secondary-colored outline
    // and an unselected one gets a divider-colored outline.
    val checkMarkTint = if (isSelected) {
        XmAppTheme.currentColors.getSecondary()
    } else {
        XmAppTheme.currentColors.getDivider()
    }

    // Order matters: the border is drawn before the padding, so it hugs the outer edge. Clickable
    // also comes before the padding, so the 12dp by 10dp inner padding is part of the tap area.
    val clickableModifier = modifier
        .border(
            width = 2.dp,
            color = checkMarkTint,
            shape = RoundedCornerShape(6.dp)
        )
        .wrapContentSize()
        .clickable {
            // The whole item is sent back, not just the interest, so the handler gets the position
            // and current selected flag and can work out the toggled state.
            onItemClick(item)
        }
        .padding(
            horizontal = 12.dp,
            vertical = 10.dp
        )

    Row(
        modifier = clickableModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = interest.displayName,
            color = textColor,
            style = XmAppTheme.currentTypography.bodyMedium
        )

        Spacer(
            modifier = Modifier.width(4.dp)
        )

        // A selected chip uses a different drawable, sized to 20dp and tinted secondary. An
        // unselected chip keeps the icon's default size and is tinted onBackground.
        if (isSelected) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_plus_blue
                ),
                contentDescription = null,
                tint = XmAppTheme.currentColors.getSecondary(),
                modifier = Modifier.size(20.dp)
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_plus_minus),
                contentDescription = null,
                tint = XmAppTheme.currentColors.getOnBackground()
            )
        }
    }
}
