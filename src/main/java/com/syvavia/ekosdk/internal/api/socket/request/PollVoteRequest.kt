package com.syvavia.ekosdk.internal.api.socket.request

/**
 * Request object for voting in a poll.
 *
 * @property answerIds List of answer IDs to vote for
 */
data class PollVoteRequest(
    val answerIds: List<String>
)
