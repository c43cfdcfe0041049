/*
 * Converts each PagingData of SDK streams into UI models by applying MapStreamReference to every
 * item. The view model is held only so that each item can look up its avatar.
 */
package com.xm.feature.community.ui.livefeed

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.xm.feature.community.ui.livefeed.model.LivestreamUiModel
import io.reactivex.rxjava3.functions.Function

internal class FetchLivestreamsMapper(
    private val viewModel: CommunityLiveFeedViewModel
) : Function<PagingData<AmityStream>, PagingData<LivestreamUiModel>> {

    override fun apply(pagingData: PagingData<AmityStream>): PagingData<LivestreamUiModel> {
        // Each emitted PagingData gets its own mapper, and the lambda runs as Paging loads each
        // item.
        val mapReference = MapStreamReference(viewModel)
        return pagingData.map { mapReference.invoke(it) }
    }
}
