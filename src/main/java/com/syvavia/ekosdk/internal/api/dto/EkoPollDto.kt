/*
 * Describes one poll with its answers, status and closing time, extending EkoObjectDto; only
 * pollId is required.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.social.poll.AmityPollAnswer
import org.joda.time.DateTime

data class EkoPollDto(

        val pollId: String,
        val userId: String? = null,
        val question: String? = null,
        val answers: List<AmityPollAnswer>? = null,
        val answerType: String? = null,
        val status: String? = null,
        val closedAt: DateTime? = null,
        val isDeleted: Boolean? = false,
        val isVoted: Boolean? = false
) : EkoObjectDto()
