/*
 * Renders a rounded, padded card that lists trade-idea entries, one row for each PageComponent
 * whose signalSource is not blank. Each row stacks the source above its relative date on the left.
 * On the right it shows the trend's label and an arrow icon, both in the trend's colour. Dividers
 * separate the entries, and the caller supplies the list and any outer sizing through modifier.
 */
package com.xm.component.trade_ideas.presentation.view

import com.xm.component.trade_ideas.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.component.trade_ideas.presentation.model.PageComponent
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun TradeIdeasList(modifier: Modifier = Modifier, tradeIdeas: List<PageComponent>) {
    Box(
        modifier = modifier
            .background(XmAppTheme.currentColors.getBackground(), RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // index counts positions in the full list, including entries skipped for a blank
            // signalSource, because the divider check below uses it.
            tradeIdeas.forEachIndexed { index, component ->
                if (component.signalSource.isNotBlank()) {
                    Row(
                        modifier = Modifier.padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Inside the Row the unweighted trend label is measured first. The width
                        // left over is then split 9:1 between this text column and the icon, so
                        // the source and date take most of the space.
                        Column(
                            modifier = Modifier.weight(0.9f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                modifier = Modifier.padding(bottom = 8.dp),
                                text = component.signalSource,
                                color = XmAppTheme.currentColors.getOnBackground(),
                                style = XmAppTheme.currentTypography.screenTitleSmall
                            )
                            Text(
                                text = component.relativeDate,
                                color = XmAppTheme.currentColors.getOnSurface(),
                                style = XmAppTheme.currentTypography.bodyXSmall
                            )
                        }
                        // Scoping to trend lets colorResId, getColor() and angle resolve to the
                        // trend's own members, and the label text comes from the colorResId string
                        // resource.
                        with(component.trend) {
                            Text(
                                text = stringResource(colorResId),
                                color = getColor(),
                                style = XmAppTheme.currentTypography.bodyXSmall
                            )
                            // Direction is shown by rotating the single ic_up drawable by the
                            // trend's angle, not by choosing a different drawable. A null
                            // contentDescription makes accessibility services skip the icon.
                            Icon(
                                modifier = Modifier
                                    .padding(8.dp)
                                    .rotate(angle)
                                    .weight(0.1f),
                                painter = painterResource(id = R.drawable.ic_up),
                                tint = getColor(),
                                contentDescription = null
                            )
                        }
                    }
                    // A divider follows each shown entry except the one at the last index of the
                    // whole list; with three entries, indices 0 and 1 get one and 2 does not.
                    // Because the check uses list positions, a shown entry followed only by
                    // blank-source entries still gets a trailing divider.
                    if (!tradeIdeas.isEmpty() && index < tradeIdeas.lastIndex) {
                        Divider(
                            color = XmAppTheme.currentColors.getDivider()
                        )
                    }
                }
            }
        }

    }}
