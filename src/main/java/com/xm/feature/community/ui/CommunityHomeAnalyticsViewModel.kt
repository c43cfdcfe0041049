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

@HiltViewModel
class CommunityHomeAnalyticsViewModel @Inject constructor(
    private val ioScheduler: Scheduler,
    private val analyticsRepository: CommunityAnalyticsRepository,
) : ViewModel() {

    val impressionEntities = Collections.synchronizedList(mutableListOf<ImpressionEntity>())

    private val disposables = CompositeDisposable()

    var firstVisibleIndex = Int.MIN_VALUE
    var lastVisibleIndex = Int.MIN_VALUE

    fun flushImpressions() {
        // Copy and clear under the list's own lock so an impression added concurrently lands
        // either in this batch or the next one, never lost or sent twice.
        val impressionsCopy = synchronized(impressionEntities) {
            val copy = impressionEntities.toList()
            impressionEntities.clear()

            copy
        }

        // An empty buffer saves nothing and logs nothing.
        if (impressionsCopy.isNotEmpty()) {
            analyticsRepository.recordPostsViewedEvent(impressionsCopy)

            Timber.d("Community - record viewed posts event, size: ${impressionsCopy.size}")
        }
    }

    companion object
}
