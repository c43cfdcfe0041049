/*
 * Passes every mapped PagingData from the subscription to the callback given to fetchLivestreams,
 * on the UI scheduler the subscription observes on.
 */
package com.xm.feature.community.ui.livefeed

import androidx.paging.PagingData
import com.xm.feature.community.ui.livefeed.model.LivestreamUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class FetchLivestreamsOnResult(
    private val onResult: (PagingData<LivestreamUiModel>) -> Unit
) : Consumer<PagingData<LivestreamUiModel>> {

    override fun accept(result: PagingData<LivestreamUiModel>) {
        onResult(result)
    }
}
