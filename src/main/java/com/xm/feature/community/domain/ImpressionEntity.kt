/*
 * One post seen in the feed, together with its creator's id.
 */
package com.xm.feature.community.domain

data class ImpressionEntity(
    val postId: String,
    val creatorId: String,
)
