package com.syvavia.ekosdk.internal.repository.comment

/**
 * One loaded page of a manual (non-paged) comment or message query: the token of the next page
 * (empty when there is none) and the ids of the items the page held, in order.
 */
data class CommentLoadResult(
    val token: String,
    val ids: List<String>
)
