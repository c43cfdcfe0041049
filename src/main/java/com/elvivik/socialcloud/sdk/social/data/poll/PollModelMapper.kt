/*
 * Turns a stored PollEntity into the public AmityPoll model by copying its fields across. The
 * stored answer type and status are converted into AmityPoll's own types through their fromValue
 * lookups.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.syvavia.ekosdk.internal.entity.PollEntity

class PollModelMapper : ModelMapper<PollEntity, AmityPoll>() {

    override fun map(entity: PollEntity): AmityPoll {
        val pollId = entity.pollId
        val userId = entity.userId
        val question = entity.question
        val answers = entity.answers
        val answerType = AmityPoll.AnswerType.fromValue(entity.answerType)
        val status = AmityPoll.Status.fromValue(entity.status)
        val closedAt = entity.closedAt
        val isDeleted = entity.isDeleted
        val isVoted = entity.isVoted
        val createdAt = entity.createdAt
        val updatedAt = entity.updatedAt
        // The arguments are positional, so their order must match AmityPoll's constructor: id,
        // user, question, answers, answer type, status, closedAt, isDeleted, isVoted, createdAt,
        // updatedAt.
        return AmityPoll(
            pollId,
            userId,
            question,
            answers,
            answerType,
            status,
            closedAt,
            isDeleted,
            isVoted,
            createdAt,
            updatedAt
        )
    }

}
