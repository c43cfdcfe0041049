/*
 * Parcelable community notification: content ids are nullable, while user, community and event
 * name are required.
 */
package com.xm.contract.feature_community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityNotificationModel(
    val livestreamId: String?,
    val postId: String?,
    val commentId: String?,
    val storyId: String?,
    val userId: String,
    val communityId: String,
    val eventName: String
) : Parcelable
