/*
 * Shows paged story targets as a horizontal scrolling row inside an AmityBaseComponent, with a
 * thick divider below once any item exists. Each loaded target becomes a FeedStoryCell that gets
 * the base component's scope and sends taps back as the target plus its index. A spinner is added
 * at the row's end while the next page loads.
 */
package com.xm.feature.community.ui.feed.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.ui.base.AmityBaseComponent
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget

@Composable
fun FeedStoryRaw(
  modifier: Modifier = Modifier,
  targets: LazyPagingItems<CommunityStoryTarget>,
  onClick: (CommunityStoryTarget, Int) -> Unit,
) {
  // Keyed on the item count, so the derived state is rebuilt whenever pages load; derivedStateOf
  // then recomposes only when the boolean result flips. The divider closes a row that has stories.
  val showDivider by remember(targets.itemCount) {
    derivedStateOf {
      targets.itemCount > 0
    }
  }

  AmityBaseComponent(
    pageScope = null,
    componentScope = null,
    componentId = "story_tab_component",
  ) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        LazyRow(
          modifier = modifier.fillMaxWidth(),
          contentPadding = PaddingValues(horizontal = 16.dp),
          reverseLayout = false,
          horizontalArrangement = Arrangement.spacedBy(2.dp),
          verticalAlignment = Alignment.Top,
        ) {
          // Reading targets[index] lets the paging library load more pages as the row scrolls. An
          // index whose item is still null, such as a placeholder, draws nothing instead of a
          // cell.
          items(count = targets.itemCount) { index ->
            val target = targets[index] ?: return@items
            // isLast is checked against the current count, so when a new page arrives the old last
            // cell gets its end gap on recomposition. For example, with 5 items index 4 is last;
            // once the count grows to 10 it is not.
            val isLast = targets.itemCount - 1 == index
            // every cell but the last keeps a gap at its end
            val itemModifier = Modifier
              .padding(end = if (isLast) 0.dp else 6.dp)
              .padding(vertical = 16.dp)
            // The cell's own click arguments are dropped; the caller gets the target captured here
            // and its position in the paged list.
            FeedStoryCell(
              modifier = itemModifier,
              componentScope = this@AmityBaseComponent.getComponentScope(),
              target = target,
              onClick = { _, _ ->
                onClick(target, index)
              }
            )
          }
          // Only loading of the next page shows the spinner; refresh or prepend loading shows
          // nothing here.
          if (targets.loadState.append is LoadState.Loading) {
            item {
              CircularProgressIndicator(
                color = colorResource(id = R.color.amityColorPrimary),
                modifier = Modifier
                  .align(Alignment.CenterHorizontally)
                  .padding(horizontal = 8.dp, vertical = 32.dp),
              )
            }
          }
        }
        if (showDivider) {
          Divider(
            thickness = 8.dp,
            color = colorResource(id = R.color.amityMessageBubbleInverse),
          )
        }
      }
  }
}
