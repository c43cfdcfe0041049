package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

import io.reactivex.rxjava3.core.Completable

/** Stores a real-time post event: its payload has the parts of a post query's and is stored alike. */
internal class PostEventPersister : QueryPersister<EkoPostQueryDto>() {

    override fun persist(dto: EkoPostQueryDto): Completable = PostQueryPersister().persist(dto)
}
