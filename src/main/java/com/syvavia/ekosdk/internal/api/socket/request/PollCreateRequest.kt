package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonArray

/**
 * Request object for creating a new poll.
 *
 * @property question The question text for the poll
 * @property answers A JsonArray of answer options
 * @property answerType The type of voting allowed
 * @property closedIn Optional time until the poll closes
 */
data class PollCreateRequest(
    val question: String,
    val answers: JsonArray,
    val answerType: String,
    val closedIn: Long?
)
