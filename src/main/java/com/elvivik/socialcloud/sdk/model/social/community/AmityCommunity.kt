/*
 * A parcelable data model of a community whose state comes entirely from constructor fields, most
 * of them private and read through getter functions. It acts as a ReactorObject identified by its
 * community id and stamped by its update time. Post settings are derived from two flags rather
 * than stored. Post counts by feed or review status come back as Flowable streams from a new
 * CommunityPostCountUseCase on each call. A subscription call wraps this community and the chosen
 * events in a topic subscription.
 */
package com.elvivik.socialcloud.sdk.model.social.community

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.model.core.events.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityPostCountUseCase
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.ReactorObject
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Flowable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime
import java.util.UUID

/**
 * When no id is given, each construction draws a fresh random UUID, while copy() keeps the
 * existing one. Metadata is parceled through JsonObjectParceler because a Gson JsonObject is not
 * Parcelable by itself.
 */
@Parcelize
data class AmityCommunity(
    val communityId: String = UUID.randomUUID().toString(),
    val channelId: String,
    private val userId: String,
    val displayName: String,
    val description: String,
    internal val avatarFileId: String,
    val isOfficial: Boolean,
    val isPublic: Boolean,
    private val onlyAdminCanPost: Boolean,
    private val allowCommentInStory: Boolean,
    private val tags: AmityTags = AmityTags(),
    @TypeParceler<JsonObject?, JsonObjectParceler>()
    private val metadata: JsonObject?,
    private val postsCount: Int = 0,
    private val membersCount: Int = 0,
    private val isJoined: Boolean,
    private val isDeleted: Boolean,
    private val categoryIds: EkoCategoryIds,
    internal var categories: List<AmityCommunityCategory>,
    internal var user: AmityUser?,
    internal var avatarImage: AmityImage?,
    private val isPostReviewEnabled: Boolean,
    private val createdAt: DateTime,
    private val updatedAt: DateTime,
    internal val path: String,
) : Parcelable, ReactorObject {

    /**
     * ReactorObject sees the community id as this object's key and updatedAt as its change time.
     */
    override fun uniqueId(): String = communityId
    override fun updatedAt(): DateTime = updatedAt

    /** The avatar, read as a property by the app (community.avatar); null when the community has none. */
    val avatar: AmityImage?
        get() = avatarImage

    /**
     * The avatar property already compiles to getAvatar(), so this function gets another JVM name
     * to avoid a clashing signature.
     */
    @JvmName("avatarOf")
    fun getAvatar(): AmityImage? = avatarImage

    fun getCategories(): List<AmityCommunityCategory> = categories

    fun getCategoryIds(): EkoCategoryIds = categoryIds

    fun getCreatedAt(): DateTime = createdAt

    fun getCreator(): AmityUser? = user

    fun getCreatorId(): String = userId

    fun getMemberCount(): Int = membersCount

    fun getMetadata(): JsonObject? = metadata

    fun getPostCount(): Int = postsCount

    fun getTags(): AmityTags = tags

    fun getUpdatedAt(): DateTime = updatedAt

    /**
     * onlyAdminCanPost wins over review: true gives ADMIN_CAN_POST_ONLY whatever
     * isPostReviewEnabled is. False with review true gives ADMIN_REVIEW_POST_REQUIRED, and false
     * with review false gives ANYONE_CAN_POST.
     */
    fun getPostSettings(): AmityCommunityPostSettings = when {
        !onlyAdminCanPost && isPostReviewEnabled -> AmityCommunityPostSettings.ADMIN_REVIEW_POST_REQUIRED
        !onlyAdminCanPost && !isPostReviewEnabled -> AmityCommunityPostSettings.ANYONE_CAN_POST
        else -> AmityCommunityPostSettings.ADMIN_CAN_POST_ONLY
    }

    fun getStorySettings(): AmityCommunityStorySettings = AmityCommunityStorySettings(allowCommentInStory)


    @Deprecated("Use getPostCount(AmityReviewStatus) instead")
    fun getPostCount(feedType: AmityFeedType): Flowable<Int> {
        return CommunityPostCountUseCase().execute(communityId, feedType)
    }

    /**
     * The review status reaches the use case as the feed type whose key matches its apiKey, so
     * both overloads share one query path.
     */
    fun getPostCount(reviewStatus: AmityReviewStatus): Flowable<Int> {
        return CommunityPostCountUseCase()
            .execute(
                communityId,
                AmityFeedType.enumOf(reviewStatus.apiKey)
            )
    }

    // The app reads these both as properties and as functions; the functions get their own JVM
    // names (no clash with the property getters getDisplayName()/isOfficial()/isPublic()).
    @JvmName("displayNameOf")
    fun getDisplayName(): String = displayName

    @JvmName("isOfficialOf")
    fun isOfficial() = isOfficial

    @JvmName("isPublicOf")
    fun isPublic() = isPublic

    fun isDeleted() = isDeleted

    fun isJoined() = isJoined

    /**
     * Builds a community topic from this instance and the requested events and wraps it, returning
     * a new subscription object on each call.
     */
    fun subscription(events: AmityCommunityEvents): AmityTopicSubscription {
        return AmityTopicSubscription(
            AmityTopic.COMMUNITY(
                this,
                events
            )
        )
    }
}
