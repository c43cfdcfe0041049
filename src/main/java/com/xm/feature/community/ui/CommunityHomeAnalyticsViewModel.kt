/*
 * Collects post impressions in a synchronized list and reports them in batches to the analytics
 * repository. Callers append to impressionEntities, and flushImpressions drains the list under its
 * own lock before recording, so anything added during a flush goes into the next batch. Entering
 * the page resets the visible-index range, and leaving the page flushes.
 */
package com.xm.feature.community.ui

import androidx.lifecycle.ViewModel
import com.xm.feature.community.domain.CommunityAnalyticsRepository
import com.xm.feature.community.domain.ImpressionEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber
import com.trading.core.di.qualifier.IOScheduler

@HiltViewModel
class CommunityHomeAnalyticsViewModel @Inject constructor(
    @IOScheduler private val ioScheduler: Scheduler,
    private val analyticsRepository: CommunityAnalyticsRepository,
) : ViewModel() {

    /**
     * Any iteration or compound step on this list must hold the list's own monitor, as
     * flushImpressions does, or it can race with appends.
     */
    val impressionEntities = Collections.synchronizedList(mutableListOf<ImpressionEntity>())

    private val disposables = CompositeDisposable()

    /**
     * Int.MIN_VALUE in both indices means no visible range has been recorded since the last page
     * entry.
     */
    var firstVisibleIndex = Int.MIN_VALUE
    var lastVisibleIndex = Int.MIN_VALUE

    /** The page shows again: the posts then in view count as seen anew. */
    fun onUserEnterPage() {
        firstVisibleIndex = Int.MIN_VALUE
        lastVisibleIndex = Int.MIN_VALUE
    }

    /** The page is left: the posts seen meanwhile are recorded. */
    fun onUserLeavePage() {
        flushImpressions()
    }

    fun flushImpressions() {
        // Copying and clearing in one synchronized block means no impression added between the two
        // steps is lost or reported twice.
        val impressionsCopy = synchronized(impressionEntities) {
            val copy = impressionEntities.toList()
            impressionEntities.clear()

            copy
        }

        // An empty batch records nothing, so repeated flushes with no new impressions send no
        // events.
        if (impressionsCopy.isNotEmpty()) {
            analyticsRepository.recordPostsViewedEvent(impressionsCopy)

            Timber.d("Community - record viewed posts event, size: ${impressionsCopy.size}")
        }
    }

    companion object
}
