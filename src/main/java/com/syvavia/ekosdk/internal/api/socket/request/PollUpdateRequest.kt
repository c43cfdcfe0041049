package com.syvavia.ekosdk.internal.api.socket.request

/**
 * Request object for updating a poll.
 *
 * @property status The new status for the poll
 */
data class PollUpdateRequest(
    val status: String? = null
)
