package com.elvivik.socialcloud.sdk.api.video.stream

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import com.elvivik.socialcloud.sdk.video.domain.stream.StreamComposerUseCase
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The live streams of some statuses, paged from the server into the cache. */
class AmityStreamQuery private constructor(private val statuses: List<AmityStream.Status>) {

    /**
     * The streams, each with its user and moderation; no status given means IDLE streams. They are
     * composed off the list's thread (the main one for an adapter), where the cache refuses reads.
     */
    fun query(): Flowable<PagingData<AmityStream>> =
        StreamRepository().getStreamCollectionPagingData(statuses.toTypedArray())
            .map { pagingData -> pagingData.map { withContext(Dispatchers.IO) { StreamComposerUseCase().execute(it) } } }

    class Builder internal constructor() {
        private var statuses: List<AmityStream.Status> = emptyList()

        fun statuses(statuses: List<AmityStream.Status>): Builder = apply { this.statuses = statuses }

        fun build(): AmityStreamQuery = AmityStreamQuery(statuses)
    }
}
