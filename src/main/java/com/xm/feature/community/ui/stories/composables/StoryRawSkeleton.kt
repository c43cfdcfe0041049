/*
 * Draws the loading placeholder for a horizontal row of stories. StoryRawSkeleton lays out a row
 * that scrolls sideways and fills it with StoryItemSkeleton entries. Each entry is a round 64 dp
 * shimmer block above a short 54 by 8 dp shimmer bar standing for the label. Both shapes use the
 * same light grey shimmer colour. The row keeps its own scroll state, so callers only pass a
 * modifier and a count.
 */
package com.xm.feature.community.ui.stories.composables

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.utils.shimmerBackground

/**
 * The count goes through take(5), so 8 still gives five items, while 0 or a negative count gives
 * an empty range and leaves only the 16 dp vertical padding.
 */
@Composable
fun StoryRawSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 5
) {
    // Remembered across recompositions, so the scroll position holds while the skeleton stays on
    // screen.
    val scrollState = rememberScrollState()

    // The caller's modifier comes first, so a background it sets covers the padded area; each item
    // adds its own 16 dp start padding, which makes both the left inset and the gaps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // At most five placeholder items are shown
        (1..count).take(5).forEach { _ ->
            StoryItemSkeleton(modifier = Modifier.padding(start = 16.dp))
        }
    }
}

@Composable
fun StoryItemSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 72 dp corner radius is more than half of the 64 dp side, so the corners meet and the
        // block renders as a circle.
        Box(
            modifier = Modifier
                .size(64.dp)
                .shimmerBackground(
                    shape = RoundedCornerShape(
                        72.dp
                    ),
                    color = Color(0xFFEBECEF)
                )
        )

        // Label placeholder, 9 dp below the circle and centred under it by the column's horizontal
        // alignment.
        Box(
            modifier = Modifier
                .padding(top = 9.dp)
                .width(54.dp)
                .height(8.dp)
                .shimmerBackground(
                    shape = RoundedCornerShape(12.dp),
                    color = Color(0xFFEBECEF)
                )
        )
    }
}
