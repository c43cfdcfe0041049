/*
 * Holds one poll as a Room row keyed by pollId, with its question, answers, answer type, status,
 * closing time and deleted and voted flags. equals and hashCode cover the same nine fields, so
 * entities that agree on every field compare equal and hash alike, and internalToString adds those
 * fields to the helper before passing it to the parent.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity

import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import org.bson.types.ObjectId

import java.util.Arrays

import org.joda.time.DateTime

@Entity(primaryKeys = ["pollId"])
class PollEntity : EkoObject() {

    /**
     * A new ObjectId hex string is the default, so each new entity gets its own key until a real
     * poll id is assigned.
     */
    var pollId: String = ObjectId.get().toHexString()
    var userId: String = ""
    var question: String = ""
    var answers: List<AmityPollAnswer> = emptyList()
    /**
     * Answer type and status are kept as the enums' string values; a new entity starts as a
     * single-answer, closed poll.
     */
    var answerType: String = AmityPoll.AnswerType.SINGLE.value
    var status: String = AmityPoll.Status.CLOSED.value
    /**
     * Defaults to the moment the entity is created.
     */
    var closedAt: DateTime = DateTime()
    var isDeleted: Boolean = false
    var isVoted: Boolean = false

    override fun getId(): String = pollId

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // A non-PollEntity makes that null, so every that?. field reads null and the first check
        // fails against the non-null pollId, giving false.
        val that = other as? PollEntity
        return this.pollId == that?.pollId
                && this.userId == that?.userId
                && this.question == that?.question
                && this.answers == that?.answers
                && this.answerType == that?.answerType
                && this.status == that?.status
                && this.closedAt == that?.closedAt
                && this.isDeleted == that?.isDeleted
                && this.isVoted == that?.isVoted
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(pollId,
                userId,
                question,
                answers,
                answerType,
                status,
                closedAt,
                isDeleted,
                isVoted))
    }

    /**
     * With a null helper every add is skipped and the result comes only from the parent.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("pollId", pollId)
        toStringHelper?.add("userId", userId)
        toStringHelper?.add("question", question)
        toStringHelper?.add("answers", answers)
        toStringHelper?.add("answerType", answerType)
        toStringHelper?.add("status", status)
        toStringHelper?.add("closedAt", closedAt)
        toStringHelper?.add("isDeleted", isDeleted)
        toStringHelper?.add("isVoted", isVoted)
        return super.internalToString(toStringHelper)
    }
}
