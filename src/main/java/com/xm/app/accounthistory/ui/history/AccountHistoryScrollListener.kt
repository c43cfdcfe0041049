/*
 * Pages the closed-trades list as it scrolls, with one listener per TradesHistory state, added by
 * renderState. The paging base class checks isLastPage and isLoading, then calls loadNextPage,
 * which asks the screen to fetch using the snapshot's next link.
 */
package com.xm.app.accounthistory.ui.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.trading.core.util.tag
import com.xm.logger.BugTracker
import com.xm.webapp.ui.RecyclerViewPagingScrollListener

class AccountHistoryScrollListener(
    layoutManager: LinearLayoutManager,
    private val state: AccountHistoryContract.State,
    private val screen: AccountHistoryScreen
) : RecyclerViewPagingScrollListener(layoutManager) {

    /**
     * The cast holds because renderState creates this listener only for TradesHistory states.
     */
    override fun isLastPage(): Boolean = (state as AccountHistoryContract.State.TradesHistory).isLastPage

    /**
     * Read from the screen's current state: [state] is the TradesHistory snapshot, never a page
     * loading.
     */
    override fun isLoading(): Boolean = screen.isLoadingNextPage()

    override fun loadNextPage() {

        BugTracker.getInstance().logToCrashlytics(
            0,
            tag(),
            "onPageLoad"
        )

        // A null pagination or links gives a null token.
        screen.fetchHistory(
            pageToken = (state as AccountHistoryContract.State.TradesHistory).pagination?.links?.next,
            reset = false
        )
    }
}
