/*
 * Draws a progress-style row of count equal bars, each 2dp tall and separated by 4dp gaps. Every
 * bar at or before position uses the darker shade, so the row fills from the left as position
 * grows.
 */
package com.xm.feature.community.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.R

@Composable
fun ViewPagerLinesIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    position: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until count) {
            // With count 4 and position 1, bars 0 and 1 are dark and bars 2 and 3 are light. A
            // negative position leaves all bars light, and a position past the end darkens all of
            // them.
            val color = if (position >= index) colorResource(R.color.amityBaseShade1) else colorResource(R.color.amityBaseShade4)
            // Gaps go only between bars, so three bars get two spacers and no spacer sits at
            // either edge.
            if (index != 0) {
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Weight 1f splits the row width left after the spacers equally among the bars. A
            // count of zero draws an empty row.
            Box(Modifier.clip(RoundedCornerShape(1.dp)).background(color, RectangleShape).weight(weight = 1f).height(2.dp))
        }
    }
}
