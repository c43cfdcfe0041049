/*
 * Lays out grey placeholder blocks in the shape of a post header and two text lines, each painted
 * by shimmerBackground in its own shape. It takes no data and keeps no state, so the caller
 * decides when to replace it with the real preview.
 */
package com.elvivik.socialcloud.uikit.community.compose.sharepreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.utils.shimmerBackground

/** What a shared post's preview shows while the post loads: header and text lines, shimmering. */
@Composable
fun SharePreviewSkeleton(modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 40dp circle sits at the start of the header row, and the two bars beside it are
            // 120dp and 64dp wide, with a 6dp gap between them.
            Spacer(modifier = Modifier.size(40.dp).shimmerBackground(shape = CircleShape))
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Spacer(modifier = Modifier.width(120.dp).height(10.dp).shimmerBackground(RoundedCornerShape(12.dp)))
                Spacer(modifier = Modifier.padding(top = 6.dp).width(64.dp).height(8.dp).shimmerBackground(RoundedCornerShape(12.dp)))
            }
        }
        Spacer(modifier = Modifier.padding(top = 12.dp).fillMaxWidth().height(10.dp).shimmerBackground(RoundedCornerShape(12.dp)))
        // The last bar fills 70% of the width it is given. On a 300dp line that is 210dp, so the
        // text block ends short like a paragraph's last line.
        Spacer(modifier = Modifier.padding(top = 6.dp).fillMaxWidth(0.7f).height(10.dp).shimmerBackground(RoundedCornerShape(12.dp)))
    }
}
