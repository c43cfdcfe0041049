/*
 * Shows a paged list of notification history entries, or, in place of the list, a full-screen
 * spinner or an error panel with a retry button. NotificationsList chooses between these from the
 * refresh load state of the paging items alone. While the list is shown, it adds a small footer
 * spinner row when the append state is Loading. Item taps and retry taps go straight up through
 * the callbacks. The three previews wrap fixed PagingData in a MutableStateFlow so that each
 * branch can be seen without a real pager.
 */
package com.xm.feature.community.ui.notifications.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.elvivik.socialcloud.uikit.common.R
import com.xm.feature.community.data.notification.response.NotificationHistoryData
import com.xm.feature.community.data.notification.response.TargetType
import com.xm.sharedui.components.Button
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.theme.XmAppTheme
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Two read and two unread entries, so both item states can be shown. Each has no actors.
 */
val sampleNotifications = listOf(
    NotificationHistoryData(
        vTaridUid = "altera1",
        description = "vituperata1",
        targetType = TargetType.POST,
        hasRead = true,
        actors = listOf(),
    ),

    NotificationHistoryData(
        vTaridUid = "altera2",
        description = "vituperata2",
        targetType = TargetType.POST,
        hasRead = true,
        actors = listOf(),
    ),

    NotificationHistoryData(
        vTaridUid = "altera3",
        description = "vituperata3",
        targetType = TargetType.POST,
        hasRead = false,
        actors = listOf(),
    ),
    NotificationHistoryData(
        vTaridUid = "altera4",
        description = "vituperata4",
        targetType = TargetType.POST,
        hasRead = false,
        actors = listOf(),
    )
)

/**
 * Fills the space it is given and centres a 50dp spinner in the primary colour; the child's
 * align(Center) overrides the Box's TopStart content alignment.
 */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(50.dp),
            color = colorResource(id = R.color.amityColorPrimary)
        )
    }
}

@Composable
fun NotificationsList(
    items: LazyPagingItems<NotificationHistoryData>,
    onItemClick: (NotificationHistoryData) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the refresh state picks the branch, so a failed or pending append or prepend leaves the
    // list on screen and never shows ErrorState.
    when (items.loadState.refresh) {
        is LoadState.Loading -> {
            LoadingIndicator(modifier)
        }

        is LoadState.Error -> {
            ErrorState(modifier, onRetryClick)
        }

        is LoadState.NotLoading -> {
            LazyColumn(
                modifier = modifier.fillMaxSize()
            ) {

                // Reading items[index] through LazyPagingItems tells Paging which item was
                // reached, which is what can start the next page load as the user scrolls. A null
                // placeholder draws nothing, so that slot takes no height.
                items(
                    count = items.itemCount,
                ) { index ->
                    items[index]?.let { notification ->
                        NotificationItem(
                            item = notification,
                            onItemClick = onItemClick
                        )
                    }
                }

                // Progress indicator below the list items
                if (items.loadState.append is LoadState.Loading) item {
                    // The caller's modifier goes to the LazyColumn, so this row starts from a
                    // fresh one.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Uses a 24dp spinner, smaller than the 50dp full-screen one, pinned to
                        // the top centre of a full-width row that has 16dp of vertical padding.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .size(24.dp),
                            color = colorResource(id = R.color.amityColorPrimary)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centres a column, inset 32dp at the sides, with a message above a green primary button and 30dp
 * between them. The caller's modifier sizes the outer Box, not the column.
 */
@Composable
fun ErrorState(
    modifier: Modifier,
    onRetryClick: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.error_something_wrong),
                color = colorResource(R.color.amityBaseDefault),
                style = XmAppTheme.currentTypography.screenTitleSmall
            )
            // The button only calls onRetryClick; starting the reload is up to the caller.
            Button(
                text = stringResource(id = R.string.error_something_wrong),
                type = ButtonType.Primary.Green,
                onClick = onRetryClick
            )
        }
    }
}

@Composable
@Preview
fun NotificationsListErrorPreview() {
    // LoadStates takes refresh, prepend and append in that order, so refresh is the Error here and
    // ErrorState is drawn; the empty list is never read.
    NotificationsList(
        items = MutableStateFlow(
            PagingData.from(
                emptyList<NotificationHistoryData>(),
                LoadStates(LoadState.Error(Exception()), LoadState.NotLoading(false), LoadState.NotLoading(false))
            )
        ).collectAsLazyPagingItems(),
        onItemClick = {},
        onRetryClick = {},
    )
}

@Composable
@Preview
fun NotificationsListLoadingPreview() {
    // Because refresh is Loading, the full-size LoadingIndicator is drawn instead of the list.
    NotificationsList(
        items = MutableStateFlow(
            PagingData.from(
                emptyList<NotificationHistoryData>(),
                LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
            )
        ).collectAsLazyPagingItems(),
        onItemClick = {},
        onRetryClick = {},
    )
}


@Composable
@Preview
fun NotificationsListPreview() {
    // PagingData.from with only a list reports NotLoading states, so the list branch renders the
    // four sample entries, and no footer spinner appears because append is not Loading.
    NotificationsList(
        items = MutableStateFlow(PagingData.from(sampleNotifications)).collectAsLazyPagingItems(),
        onItemClick = {},
        onRetryClick = {},
    )
}
