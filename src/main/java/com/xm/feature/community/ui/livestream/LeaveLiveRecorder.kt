/*
 * Records the live-viewed analytics event once the current user id arrives. It uses the view
 * model's stream id and its accumulated elapsedTime as the duration.
 */
package com.xm.feature.community.ui.livestream

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class LeaveLiveRecorder(
    private val viewModel: CommunityLivestreamAnalyticsViewModel,
) : Consumer<String> {

    override fun accept(t: String) {
        viewModel.analyticsRepository.recordLiveViewedEvent(
            streamId = viewModel.streamId,
            duration = viewModel.elapsedTime,
            userId = t,
        )

        Timber.d("Community - user has leaved live stream, ${viewModel.elapsedTime}")
    }
}
