package com.elvivik.socialcloud.sdk.core.data.pin

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.core.data.pin.paging.PinnedPostMediator
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinSortByOptions
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Flowable

@OptIn(ExperimentalPagingApi::class)
internal class PinRepository : EkoObjectRepository() {

    /**
     * The pinned posts of a target, newest pin first (the cache orders them; [sortByOptions] is
     * accepted for the public query but the server answer is not re-sorted by it).
     */
    fun getPinnedPostPagingData(targetId: String, targetType: String, placement: String? = null, sortByOptions: AmityPinSortByOptions = AmityPinSortByOptions.LAST_PINNED) : Flowable<PagingData<AmityPinnedPost>> {
        // The mediator and the local paging source get the same target and placement, so the rows
        // read back match the rows fetched.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false),
            dynamicQueryStreamMediator = PinnedPostMediator(targetId, targetType, placement),
            pagingSourceFactory = { PinLocalDataStore().getPinnedPostPagingSource(targetId, targetType, placement) },
            modelMapper = PinnedPostModelMapper()
        ).create()
            .toV3()
    }

    /**
     * Fifteen items per page.
     */
    private val defaultPageSize: Int
        get() = 15
}
