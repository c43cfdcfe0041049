/*
 * Holds one social user's profile as an Android-parcelable data class that also implements
 * ReactorObject. Parcelize writes every constructor property, and a custom parceler handles the
 * Gson metadata. Most fields are private vals exposed through getter functions, while avatar,
 * isFlaggedByMe and lastHeartbeat are internal vars that SDK code can set later. The class can
 * also create a flagger or a topic subscription for this user's events.
 */
package com.elvivik.socialcloud.sdk.model.core.user

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.api.core.user.flag.AmityUserFlagger
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.model.core.events.AmityUserEvents
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.ReactorObject
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * If userId is omitted, each construction gets a new ObjectId hex string. Data-class equality
 * compares all these properties, including the mutable vars.
 */
data class AmityUser(
        internal val mid: String,
        val userId: String = ObjectId.get().toHexString(),
        val displayName: String? = null,
        private val roles: AmityRoles? = null,
        private val flagCount: Int = 0,
        private val metadata: JsonObject? = null,
        internal val avatarFileId: String?,
        internal var avatar: AmityImage? = null,
        private val avatarCustomUrl: String?,
        private val description: String,
        internal var isFlaggedByMe: Boolean = false,
        private val createdAt: DateTime,
        private val updatedAt: DateTime,
        private val isGlobalBan: Boolean,
        private val isDeleted: Boolean,
        private val isBrand: Boolean,
        internal val path: String,
        internal var lastHeartbeat: DateTime? = null) : Parcelable, ReactorObject {

    // The ids and names are also read as properties (user.userId) by the app; the functions keep
    // their Kotlin names, with their own JVM names so they do not clash with the property getters.
    @JvmName("userIdOf")
    fun getUserId(): String = userId

    @JvmName("displayNameOf")
    fun getDisplayName(): String? = displayName

    // Falls back to an empty role set when none was provided
    fun getRoles(): AmityRoles = roles ?: AmityRoles()

    fun getFlagCount(): Int = flagCount

    fun getMetadata(): JsonObject? = metadata

    // This returns the avatar var, which stays null until it is assigned, even when avatarFileId
    // is set.
    fun getAvatar(): AmityImage? = avatar

    fun getAvatarCustomUrl(): String? = avatarCustomUrl

    fun getDescription(): String = description

    fun isFlaggedByMe(): Boolean = isFlaggedByMe

    fun getCreatedAt(): DateTime = createdAt

    fun getUpdatedAt(): DateTime = updatedAt

    fun isGlobalBan(): Boolean = isGlobalBan

    fun isDeleted(): Boolean = isDeleted

    fun isBrand(): Boolean = isBrand

    fun getLastHeartbeat(): DateTime? = lastHeartbeat

    // The reactor identity is userId, not mid.
    override fun uniqueId(): String = userId

    override fun updatedAt(): DateTime = updatedAt

    @Deprecated("")
    fun report(): AmityUserFlagger = AmityUserFlagger(userId)

    fun subscription(events: AmityUserEvents): AmityTopicSubscription {
        // The topic carries this exact user instance together with the chosen events.
        return AmityTopicSubscription(AmityTopic.USER(this, events))
    }
}
