/*
 * Hosts a notification history screen as Compose UI backed by a Hilt-provided view model. One-shot
 * events from the view model close the screen, open post or community details, or show an error
 * snackbar. Its paged notifications feed a pull-to-refresh list. Back and item taps go back to the
 * view model, while refresh and retry act directly on the paging items.
 */
package com.xm.feature.community.ui.notifications

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.ui.elements.AmitySnackbarVisuals
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.trading.common.ui.util.collectEvents
import com.xm.feature.community.ui.notifications.components.NotificationsList
import com.xm.feature.community.ui.notifications.components.NotificationsTopBar
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsHistoryActivity : Hilt_NotificationsHistoryActivity() {

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it for the
     * activity's lifetime, including across configuration changes.
     */
    private val viewModel: NotificationsHistoryViewModel by viewModels()

    /**
     * The pull-refresh state, modifier and indicator come from Material APIs marked experimental,
     * so the opt-in is required.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Remembered so that recompositions keep the same host. The event handler below and
            // the Scaffold's snackbarHost must share this instance, or messages would be shown on
            // a host that is never displayed.
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            // Events are handled from inside the composition so the handlers can reach the
            // remembered snackbar host and coroutine scope.
            viewModel.events.collectEvents { event ->
                when (event) {
                    HistoryPageContract.EventOutput.CloseScreen -> finish()
                    is HistoryPageContract.EventOutput.OpenPostScreen -> {
                        // Here this is the activity, which serves as the context for starting the
                        // details screen.
                        AmityCommunityNavigation.navigateToPostDetails(this, event.postId)
                    }

                    is HistoryPageContract.EventOutput.OpenCommunityScreen -> {
                        AmityCommunityNavigation.navigateToCommunityDetails(
                            this,
                            event.communityId
                        )
                    }

                    HistoryPageContract.EventOutput.ShowError -> {
                        // The text is resolved before launching, so the coroutine only has to
                        // display it.
                        val message = getString(R.string.common_something_went_wrong_error)
                        // showSnackbar suspends until the snackbar is dismissed, so it runs in its
                        // own coroutine rather than holding up event handling.
                        scope.launch {
                            snackbarHostState.showSnackbar(
                                AmitySnackbarVisuals(
                                    message = message,
                                )
                            )
                        }
                    }
                }
            }

            XmAppTheme(false) {
                Scaffold(
                    topBar = {
                        NotificationsTopBar(
                            onBack = { viewModel.onBackClick() }
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(
                            hostState = snackbarHostState,
                            modifier = Modifier
                                .padding(bottom = 64.dp)
                                .padding(horizontal = 16.dp),
                            snackbar = { snackbarData ->
                                Snackbar(snackbarData = snackbarData)
                            }
                        )
                    },
                    containerColor = colorResource(R.color.amityColorWhite),
                ) { paddingValues ->
                    val pagingData = viewModel.notifications.collectAsLazyPagingItems()
                    // Only the refresh state drives the spinner, so appending later pages at the
                    // end of the list does not show the top indicator. Both the initial load and a
                    // pull put refresh into Loading.
                    val refreshing = pagingData.loadState.refresh is LoadState.Loading
                    // A pull calls refresh(), which reloads the list from its first page and sets
                    // the refresh state back to Loading.
                    val pullRefreshState = rememberPullRefreshState(
                        refreshing,
                        { pagingData.refresh() }
                    )

                    // pullRefresh is applied before padding, so the swipe gesture is detected
                    // across the whole box, including the padded area.
                    Box(
                        modifier = Modifier
                            .pullRefresh(pullRefreshState)
                            .padding(paddingValues)
                    ) {
                        NotificationsList(
                            items = pagingData,
                            onItemClick = { viewModel.onAction(it) },
                            onRetryClick = { pagingData.retry() },
                            modifier = Modifier.fillMaxSize()
                        )

                        // It is declared after the list in the Box, so it is drawn on top of the
                        // items.
                        PullRefreshIndicator(
                            refreshing = refreshing,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            }
        }
    }

    companion object
}
