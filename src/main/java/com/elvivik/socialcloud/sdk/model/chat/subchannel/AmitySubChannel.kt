/*
 * Holds one sub-channel's data for the SDK's public API. Most fields are fixed at construction.
 * The creator, message preview, unread count and mention flags are internal vars that module code
 * can fill in after construction. Getters return the public channel and creator ids. Reading calls
 * and the topic subscription use the internal ids and the object itself. ReactorObject identity
 * comes from the sub-channel id and its update time.
 */
package com.elvivik.socialcloud.sdk.model.chat.subchannel

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.chat.domain.marker.channel.CheckMarkerServiceSupportedUseCase
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessagePreview
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject

import io.reactivex.rxjava3.core.Completable

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

/**
 * Only code inside the module can construct this. Because it is a data class, equality and
 * hashCode include the mutable vars, so the same sub-channel with a different unreadCount or
 * creator is not equal.
 */
@Parcelize
data class AmitySubChannel internal constructor(
    private val subChannelId: String,
    internal val channelId: String,
    private val channelType: AmityChannel.Type?,
    private val channelPublicId: String,
    private val displayName: String,
    private val messageCount: Int,
    private val isDeleted: Boolean,
    private val latestMessageId: String,
    private val lastActivity: DateTime,
    private val creatorId: String,
    private val creatorPublicId: String,
    internal var creator: AmityUser?,
    private val editedAt: DateTime,
    private val createdAt: DateTime,
    private val updatedAt: DateTime,
    internal val path: String,
    private val messagePreviewId: String? = null,
    internal var messagePreview: AmityMessagePreview? = null,
    internal var unreadCount: Int = 0,
    internal var hasMentioned: Boolean = false,
    internal var isMentioned: Boolean = false
) : Parcelable, ReactorObject {

    fun getSubChannelId(): String = subChannelId

    // The public channel id is exposed, not the internal one
    fun getChannelId(): String = channelPublicId

    fun getDisplayName(): String = displayName

    fun getMessageCount(): Int = messageCount

    fun getLatestMessageId(): String = latestMessageId

    // The public creator id is exposed, not the internal one
    fun getCreatorId(): String = creatorPublicId

    /**
     * Null until module code assigns the creator, since the constructor may receive null.
     */
    fun getCreator(): AmityUser? = creator

    fun getMessagePreviewId(): String? = messagePreviewId

    fun getMessagePreview(): AmityMessagePreview? = messagePreview

    fun getLastActivity(): DateTime = lastActivity

    fun getEditedAt(): DateTime = editedAt

    fun getCreatedAt(): DateTime = createdAt

    fun getUpdatedAt(): DateTime = updatedAt

    fun isDeleted(): Boolean = isDeleted

    /**
     * Stays 0, its default, unless module code sets it after construction.
     */
    fun getUnreadCount(): Int = unreadCount

    fun isMentioned(): Boolean = isMentioned

    /**
     *  start reading channel
     *  @return a completable, to check result of data
     */
    @Deprecated("This most likely won't be used as the subscription to sub channel will start reading when subscribed")
    fun startReading(): Completable {
        // Passes the internal channelId, not the public id returned by getChannelId.
        return CoreClient.startReading(
            subChannelId = subChannelId,
            channelId = channelId,
        )
    }

    /**
     *  stop reading channel
     *  @return a completable, to check result of data
     */
    @Deprecated("This most likely won't be used as the subscription to sub channel will stop reading when unsubscribed")
    fun stopReading(): Completable {
        return CoreClient.stopReading(
            subChannelId = subChannelId,
            channelId = channelId
        )
    }

    fun subscription(): AmityTopicSubscription {
        // A new subscription object is built on every call, with this instance wrapped as a
        // SUB_CHANNEL topic.
        return AmityTopicSubscription(AmityTopic.SUB_CHANNEL(this))
    }

    fun isUnreadCountSupport(): Boolean {
        // A null channelType passes a null apiKey to the use case, which decides the result.
        return CheckMarkerServiceSupportedUseCase().execute(channelType?.apiKey)
    }

    @Deprecated("This will be supported with mentionee refactor")
    fun hasMentioned() = hasMentioned

    /**
     * These two values identify this object and its update time for ReactorObject.
     */
    override fun uniqueId(): String = subChannelId

    override fun updatedAt(): DateTime = updatedAt
}
