/*
 * Draws grey shimmering placeholder shapes that stand in for comments while they load.
 * CommentSkeletonList stacks a chosen number of CommentSkeletonItem rows in a padded, vertically
 * scrollable column. Each item puts an avatar circle beside two short text bars and a larger
 * message bubble. All shapes in an item share one base colour. The only state is the list's
 * remembered scroll position.
 */
package com.xm.feature.community.ui.storycomments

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
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.elvivik.socialcloud.uikit.common.utils.shimmerBackground

/**
 * Loading placeholder for a single comment: an avatar, two short text lines and a message bubble.
 */
@Composable
internal fun CommentSkeletonItem(modifier: Modifier = Modifier) {
    // One base colour is passed to every shimmer shape in the item, so the avatar, bars and bubble
    // all share it.
    val shimmerBase = Color(0xFFEBECEF)
    // A 50 percent corner radius on the square 28dp box gives a circle.
    val avatarShape = RoundedCornerShape(percent = 50)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(modifier = Modifier
            .size(size = 28.dp)
            .shimmerBackground(shape = avatarShape, color = shimmerBase)) {
        }
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .width(120.dp)
                    .height(8.dp)
                    .shimmerBackground(shape = RoundedCornerShape(size = 12.dp), color = shimmerBase),
            ) {
            }

            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(88.dp)
                    .height(8.dp)
                    .shimmerBackground(shape = RoundedCornerShape(size = 12.dp), color = shimmerBase),
            ) {
            }
            // The top-start corner is square while the others round at 12dp, so the bubble's sharp
            // corner sits toward the avatar like a chat bubble; the 11dp top gap sets it apart
            // from the text bars.
            Box(
                modifier = Modifier
                    .padding(top = 11.dp)
                    .width(225.dp)
                    .height(68.dp)
                    .shimmerBackground(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 12.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 12.dp,
                        ),
                        color = shimmerBase,
                    ),
            ) {
            }
        }
    }
}

@Composable
internal fun CommentSkeletonList(modifier: Modifier = Modifier, count: Int = 3) {
    // Remembering the scroll state keeps the offset across recompositions, and verticalScroll lets
    // a large count overflow the column instead of being clipped.
    val scrollState = rememberScrollState()
    // The indices run from 0 to count minus 1: for count 3, the range 0..3 gives [0,1,2,3] and
    // take(3) keeps [0,1,2], so items 0 and 1 get 16dp below them and item 2 gets 0dp. A count of
    // 0 draws nothing, and a negative count makes take throw IllegalArgumentException.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The last item gets no bottom spacing.
        (0..count).take(count).forEach { index ->
            CommentSkeletonItem(
                modifier = Modifier.padding(bottom = if (index == count - 1) 0.dp else 16.dp),
            )
        }
    }
}
