/*
 * Reads a community notification payload map. One function checks whether the map carries enough
 * keys to open a community link. The other builds a CommunityNotificationModel from it, turning
 * missing keys into empty strings and taking the stream and user ids from the first JSON object in
 * "videoStreamings" when they are absent.
 */
package com.xm.feature.community.data.deeplink

import com.xm.contract.feature_community.CommunityNotificationModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * True when eventName, userId and communityId are all non-empty; otherwise true only if
 * videoStreamings is non-empty. For example, {eventName="like", userId="7"} with no communityId or
 * videoStreamings returns false.
 */
fun hasDeepLinkParams(values: Map<String, Any?>): Boolean {
    if (!values["eventName"]?.toString().isNullOrEmpty() &&
        !values["userId"]?.toString().isNullOrEmpty() &&
        !values["communityId"]?.toString().isNullOrEmpty()
    ) {
        return true
    }

    return !values["videoStreamings"]?.toString().isNullOrEmpty()
}

fun parseNotificationModel(values: Map<String, Any?>): CommunityNotificationModel =
    CommunityNotificationModel(
        // Falls back to the first entry of "videoStreamings" when the id is missing or empty
        livestreamId = values["streamId"]?.toString().takeUnless { it.isNullOrEmpty() } ?: runCatching {
            JSONObject(JSONArray(values["videoStreamings"]?.toString() ?: "").get(0).toString())
                .optString("streamId")
        }.getOrDefault(""),
        postId = values["postId"]?.toString() ?: "",
        eventName = values["eventName"]?.toString() ?: "",
        userId = values["userId"]?.toString().takeUnless { it.isNullOrEmpty() } ?: runCatching {
            // Same fallback as the stream id: a missing key, unparsable JSON, an empty array or a
            // non-object first entry fails inside runCatching and yields "".
            JSONObject(JSONArray(values["videoStreamings"]?.toString() ?: "").get(0).toString()).optString("userId")
        }.getOrDefault(""),
        communityId = values["communityId"]?.toString() ?: "",
        commentId = values["commentId"]?.toString() ?: "",
        storyId = values["storyId"]?.toString() ?: ""
    )
