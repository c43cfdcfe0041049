package com.elvivik.socialcloud.sdk.model.core.follow

/**
 * Which follow relationships a followers or followings query returns: the name the server takes
 * and the relationship statuses that the cached rows must have.
 */
enum class AmityFollowStatusFilter(val apiKey: String, val statuses: List<String>) {
    ALL("all", listOf(AmityFollowStatus.ACCEPTED.apiKey, AmityFollowStatus.PENDING.apiKey)),
    ACCEPTED("accepted", listOf(AmityFollowStatus.ACCEPTED.apiKey))
}
