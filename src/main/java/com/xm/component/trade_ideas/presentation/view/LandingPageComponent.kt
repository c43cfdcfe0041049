/*
 * Shows a more-ideas section: a heading from a string resource, a 16dp gap, then a rounded card
 * with one clickable row for each PageComponent whose symbolName is not blank. Each row shows the
 * symbol name, its relative date and a trend arrow rotated and tinted from the component's trend.
 * Tapping a row passes that component to onclick. The caller owns whatever the click leads to,
 * since this function holds no state of its own.
 */
package com.xm.component.trade_ideas.presentation.view

import com.xm.component.trade_ideas.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.component.trade_ideas.presentation.model.PageComponent
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun LandingPage(modifier: Modifier = Modifier, tradeIdeas: List<PageComponent>,onclick:(PageComponent)-> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.view_more_ideas),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.screenTitleSmall
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Unlike TradeIdeasList, this card has no inner padding. Each row adds its own horizontal
        // padding, so its clickable area reaches the card edges.
        Box(
            modifier =Modifier
                .background(
                    XmAppTheme.currentColors.getBackground(),
                    RoundedCornerShape(8.dp)
                )
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // index refers to positions in the full list, including skipped entries, and is
                // used only by the divider check.
                tradeIdeas.forEachIndexed { index, component ->
                    if (component.symbolName.isNotBlank()) {

                            with(component.trend) {
                                // Modifier order matters here. clickable comes before padding, so
                                // the touch target and its indication cover the padded area as
                                // well as the content. Putting padding first would leave a 16dp
                                // strip on each side that does not respond to taps.
                                Row(modifier = Modifier
                                    .background(
                                        XmAppTheme.currentColors.getBackground(),
                                        shape = RectangleShape
                                    )
                                    .clickable {
                                        onclick(component)
                                }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {

                                    // weight(1f) gives the symbol name all the width left after
                                    // the date and icon are measured, which pushes those two to
                                    // the end of the row.
                                    Text(
                                        modifier = Modifier
                                            .padding(vertical = 16.dp)
                                            .weight(1f),
                                        text = component.symbolName,
                                        color = XmAppTheme.currentColors.getOnBackground(),
                                        style = XmAppTheme.currentTypography.screenTitleSmall
                                    )
                                    Text(
                                        text = component.relativeDate,
                                        color = XmAppTheme.currentColors.getOnSurface(),
                                        style = XmAppTheme.currentTypography.bodyXSmall
                                    )
                                    // The same ic_up drawable is rotated by the trend's angle and
                                    // tinted with its colour. A null contentDescription means
                                    // accessibility services do not announce it.
                                    Icon(
                                        modifier = Modifier
                                            .padding(start = 8.dp)
                                            .rotate(angle),
                                        painter = painterResource(id = R.drawable.ic_up),
                                        contentDescription = null,
                                        tint = getColor()
                                    )
                                }
                            }


                        // A divider goes after each shown row whose index is below lastIndex of
                        // the whole list; with four entries, rows 0 to 2 get one and row 3 does
                        // not.
                        if (!tradeIdeas.isEmpty() && index < tradeIdeas.lastIndex) {
                            Divider(
                                color = XmAppTheme.currentColors.getDivider()
                            )
                        }
                    }
                }
            }
        }
    }
}
