package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.syvavia.ekosdk.ReactorObject

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

sealed class AmityStoryTarget(
    private val uniqueId: String,
    val targetType: AmityStory.TargetType,
    open val targetId: String,

    internal val lastStoryExpiresAt: DateTime?,
    internal val lastStorySeenExpiresAt: DateTime?,

    hasUnseen: Boolean = false,
    localSortingDate: DateTime?,
    internal val localLastStoryExpiresAt: DateTime?,
    internal val localLastStorySeenExpiresAt: DateTime?,

    syncingStoriesCount: Int = 0,
    failedStoriesCount: Int = 0,

    private val updatedAt: DateTime?,

    highestSeen: DateTime? = null
) : ReactorObject, Parcelable {

    /**
     * Whether there are unseen stories in the target.
     *
     * @return `true` if there are unseen stories.
     */
    fun hasUnseen(): Boolean = hasUnseen

    /**
     * hasUnseen() reads this mutable property, so internal updates show through the public getter.
     */
    internal var hasUnseen = hasUnseen

    internal var localSortingDate: DateTime? = localSortingDate

    // The app also reads the target's id and type as functions; they return the properties,
    // under their own JVM names so they do not clash with the property getters.
    @JvmName("targetIdOf")
    fun getTargetId(): String = targetId

    @JvmName("targetTypeOf")
    fun getTargetType(): AmityStory.TargetType = targetType

    /**
     * The number of stories that are still syncing.
     */
    fun getSyncingStoriesCount(): Int = syncingStoriesCount

    /**
     * Read by getSyncingStoriesCount(). COMMUNITY always starts this and the failed count at zero.
     */
    internal var syncingStoriesCount = syncingStoriesCount

    /**
     * The number of stories that failed to be created.
     */
    fun getFailedStoriesCount(): Int = failedStoriesCount

    internal var failedStoriesCount = failedStoriesCount

    internal var highestSeen: DateTime? = highestSeen

    @Parcelize
    object UNKNOWN : AmityStoryTarget(
        uniqueId = "",
        targetType = AmityStory.TargetType.UNKNOWN,
        targetId = "",

        lastStoryExpiresAt = null,
        lastStorySeenExpiresAt = null,

        localSortingDate = null,
        localLastStoryExpiresAt = null,
        localLastStorySeenExpiresAt = null,

        updatedAt = null
    )

    /**
     * This constructor's updatedAt is forwarded to the base class, so updatedAt() returns it
     * for this type.
     */
    @Parcelize
    class COMMUNITY(
        private val uniqueId: String,
        override val targetId: String,
        private val mLastStoryExpiresAt: DateTime?,
        private val mLastStorySeenExpiresAt: DateTime?,

        private val mHasUnseen: Boolean,
        private val mLocalSortingDate: DateTime?,
        private val mLocalLastStoryExpiresAt: DateTime?,
        private val mLocalLastStorySeenExpiresAt: DateTime?,

        private val updatedAt: DateTime?,

        internal var community: AmityCommunity? = null,

        ) : AmityStoryTarget(
        uniqueId = uniqueId,
        targetType = AmityStory.TargetType.COMMUNITY,
        targetId = targetId,

        lastStoryExpiresAt = mLastStoryExpiresAt,
        lastStorySeenExpiresAt = mLastStorySeenExpiresAt,

        hasUnseen = mHasUnseen,
        localSortingDate = mLocalSortingDate,
        localLastStoryExpiresAt = mLocalLastStoryExpiresAt,
        localLastStorySeenExpiresAt = mLocalLastStorySeenExpiresAt,

        syncingStoriesCount = 0,
        failedStoriesCount = 0,

        updatedAt = updatedAt,

        highestSeen = null
    ) {
        /**
         * Null unless a community was passed in or assigned later.
         */
        fun getCommunity(): AmityCommunity? = community
    }

    override fun uniqueId(): String = uniqueId

    override fun updatedAt(): DateTime? = updatedAt

    companion object {
        /**
         * Joins type and id with a slash, so ("community", "c1") gives "community/c1".
         */
        internal fun generateUniqueId(targetType: String, targetId: String): String {
            return "$targetType/$targetId"
        }
    }
}
