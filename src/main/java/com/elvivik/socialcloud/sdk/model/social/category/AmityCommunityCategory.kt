/*
 * Holds a community category's id, name, avatar, metadata, deletion flag and timestamps behind
 * getter methods. Parcelize generates its Parcelable code, with JsonObjectParceler writing the
 * nullable JsonObject metadata. ReactorObject is satisfied by returning categoryId as the unique
 * id and updatedAt as the update time.
 */
package com.elvivik.socialcloud.sdk.model.social.category

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.syvavia.ekosdk.ReactorObject
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
data class AmityCommunityCategory(
    private val categoryId: String,
    private val name: String,
    internal var avatarFileId: String?,
    internal var avatar: AmityImage?,
    private val metadata: JsonObject?,
    private val isDeleted: Boolean,
    private val createdAt: DateTime,
    private val updatedAt: DateTime
) : Parcelable, ReactorObject {

    fun getCategoryId(): String = categoryId

    fun getName(): String = name

    fun getAvatar(): AmityImage? = avatar

    fun getMetadata(): JsonObject? = metadata

    fun isDeleted(): Boolean = isDeleted

    fun getCreatedAt(): DateTime = createdAt

    fun getUpdatedAt(): DateTime = updatedAt

    override fun uniqueId(): String = categoryId

    override fun updatedAt(): DateTime? = updatedAt
}
