package com.elvivik.socialcloud.sdk.api.social.poll

import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer
import com.elvivik.socialcloud.sdk.social.data.poll.PollQueryPersister
import com.elvivik.socialcloud.sdk.social.data.poll.PollRemoteDataStore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Polls. */
class AmityPollRepository internal constructor() {

    /**
     * Creates a poll of text answers (closing after [closedIn] milliseconds, never when null); the
     * created poll is cached and its id given, which a poll post then names.
     */
    fun createPoll(
        question: String,
        answers: List<String>,
        answerType: AmityPoll.AnswerType,
        closedIn: Long?
    ): Single<String> =
        PollRemoteDataStore().createPoll(question, answers.map { AmityPollAnswer.Data.TEXT(it) }, answerType.value, closedIn)
            .flatMap { dto -> PollQueryPersister().persist(dto).andThen(Single.just(dto.polls.first().pollId)) }

    /** Closes the poll to further votes; the closed poll the server returns replaces the cached one. */
    fun closePoll(pollId: String): Completable =
        PollRemoteDataStore().closePoll(pollId)
            .flatMapCompletable { PollQueryPersister().persist(it) }

    /** Votes for the given answers (all in one request); the voted poll the server returns replaces the cached one. */
    fun votePoll(pollId: String, answerIds: List<String>): Completable =
        PollRemoteDataStore().vote(pollId, answerIds)
            .flatMapCompletable { PollQueryPersister().persist(it) }
}
