/*
 * Reads and writes a post's parent post id under one shared metadata key, so both helpers agree on
 * the property name.
 */
package com.elvivik.socialcloud.uikit.community.sharepost

import com.elvivik.socialcloud.uikit.common.utils.getValue
import com.google.gson.JsonObject

private const val KEY_METADATA_PARENT_POST_ID = "parentPostId"

fun JsonObject.retrieveParentPostId(): String =
    getValue(KEY_METADATA_PARENT_POST_ID)

fun JsonObject.insertParentPostId(postId: String?) {
    addProperty(KEY_METADATA_PARENT_POST_ID, postId)
}
