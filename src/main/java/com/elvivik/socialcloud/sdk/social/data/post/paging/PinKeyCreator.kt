package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/** Keys the pinned posts of one target (and placement, when given). */
class PinKeyCreator(
    private val targetId: String,
    private val targetType: String,
    private val placement: String?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = mapOf(
        "targetId" to targetId,
        "targetType" to targetType,
        "placement" to (placement ?: "")
    )

    override fun getFilterQuery(): String = ""
}
