package com.elvivik.socialcloud.sdk.api.social.poll

import com.elvivik.socialcloud.sdk.social.data.poll.PollQueryPersister
import com.elvivik.socialcloud.sdk.social.data.poll.PollRemoteDataStore

import io.reactivex.rxjava3.core.Completable

/** Polls. */
class AmityPollRepository internal constructor() {

    /** Closes the poll to further votes; the closed poll the server returns replaces the cached one. */
    fun closePoll(pollId: String): Completable =
        PollRemoteDataStore().closePoll(pollId)
            .flatMapCompletable { PollQueryPersister().persist(it) }
}
