/*
 * Draws a horizontally scrollable row of rounded text tabs, one for each stream status.
 * StatusRibbon goes through its list of name and status pairs and draws a StatusRibbonItem for
 * each one. An item is marked selected when its status equals currentStatus. No selection is
 * stored here: a tap only passes the item's status to onRibbonClick, so the caller must pass the
 * new currentStatus back in to move the highlight.
 */
package com.xm.feature.community.ui.livefeed.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.xm.feature.community.R
import com.xm.sharedui.theme.XmAppTheme

/**
 * A single tab whose colours and font weight depend only on selected. A selected tab uses the
 * theme's secondary colours and bold text, and an unselected one uses darker background and
 * tertiary text resources.
 */
@Composable
fun StatusRibbonItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor =
        if (selected) XmAppTheme.currentColors.getSecondary() else colorResource(id = R.color.background_darker)
    val textColor =
        if (selected) XmAppTheme.currentColors.getOnSecondary() else colorResource(id = R.color.text_tertiary)
    // Remembered so the same interaction source, and any ripple in progress, survives
    // recomposition of this item.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleEffect =
        ripple(
            color = XmAppTheme.currentColors.ripple.value
        )
    // The Box takes the caller's modifier, so spacing such as StatusRibbon's end padding sits
    // outside the clickable, rounded background.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rippleEffect,
                onClick = { onClick.invoke() },
            )
            .background(color = backgroundColor, shape = RoundedCornerShape(6.dp))
    ) {
        // The padding is inside the Box, so the tap target and the 6dp rounded background both
        // include the 12dp by 8dp margin around the text.
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            text = text,
            lineHeight = 20.sp,
            style = TextStyle(
                color = textColor,
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        )
    }
}

@Composable
fun StatusRibbon(
    modifier: Modifier = Modifier,
    list: List<StatusRibbonUiModel> = listOf(
        StatusRibbonUiModel(
            name = stringResource(id = R.string.res_live_streams_ribbon_live),
            status = AmityStream.Status.LIVE
        ),
        StatusRibbonUiModel(
            name = stringResource(id = R.string.res_live_streams_ribbon_recorded),
            status = AmityStream.Status.RECORDED
        )
    ),
    currentStatus: AmityStream.Status,
    onRibbonClick: (AmityStream.Status) -> Unit
) {
    // The scroll position is remembered, so it is kept across recompositions, for example when the
    // selected status changes.
    val horizontalScroll = rememberScrollState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(horizontalScroll)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Duplicate statuses in the list would all show as selected together, and a currentStatus
        // that matches no entry leaves every tab unselected.
        list.forEach {
            StatusRibbonItem(
                modifier = Modifier.padding(end = 8.dp),
                text = it.name,
                onClick = { onRibbonClick.invoke(it.status) },
                selected = it.status == currentStatus
            )
        }
    }
}
