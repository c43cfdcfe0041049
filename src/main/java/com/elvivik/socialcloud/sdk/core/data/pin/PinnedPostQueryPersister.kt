/*
 * Turns a pinned-post payload into a post-query payload so that PostQueryPersister can store the
 * posts and their related objects. The pins themselves are stored only after that succeeds. The
 * posts are written before the pins.
 */
package com.elvivik.socialcloud.sdk.core.data.pin

import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import com.elvivik.socialcloud.sdk.common.QueryPersister
import io.reactivex.rxjava3.core.Completable

/**
 * Stores a pinned-post answer: the posts and everything sent with them (as a post query answer
 * is stored), then the pins themselves.
 */
internal class PinnedPostQueryPersister : QueryPersister<PinnedPostQueryDto>() {

    override fun persist(dto: PinnedPostQueryDto): Completable {
        // Only the fields listed here reach PostQueryPersister. The pin records are taken from the
        // same dto below, through PinnedPostEntityMapper.
        val postQuery = EkoPostQueryDto(
            posts = dto.posts,
            comments = dto.comments,
            users = dto.users,
            children = dto.children,
            files = dto.files,
            communities = dto.communities,
            categories = dto.categories,
            communityUsers = dto.communityUsers,
            feeds = dto.feeds,
            streams = dto.streams,
            polls = dto.polls,
            reactor = dto.reactor
        )
        // andThen starts the pin save only after the post persist completes. If storing the posts
        // fails, the chain ends with that error and no pins are saved.
        return PostQueryPersister().persist(postQuery)
            .andThen(PinLocalDataStore().savePinnedPost(PinnedPostEntityMapper().map(dto)))
    }
}
