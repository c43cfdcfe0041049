/*
 * Holds one ad's content and metadata as a parcelable value whose constructor fields are hidden
 * behind getters. Targeting stays as raw JSON and becomes an AmityAdTarget only when read.
 * Advertiser and the two images start out null: the constructor needs only their ids, and the
 * resolved objects sit in internal vars that other code in the module can set later.
 */
package com.elvivik.socialcloud.sdk.model.core.ad

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * Parcelize generates the parcel code, and the TypeParceler sends the nullable Gson JsonObject
 * field through JsonObjectParceler, because JsonObject itself is not Parcelable.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
data class AmityAd(
        private val adId: String,
        private val name: String,
        private val adTarget: JsonObject?,
        internal val advertiserId: String,
        internal var advertiser: AmityAdvertiser? = null,
        internal val image1_1FileId: String?,
        internal val image9_16FileId: String?,
        internal var image1_1: AmityImage? = null,
        internal var image9_16: AmityImage? = null,
        private val headline: String,
        private val description: String,
        private val body: String,
        private val callToAction: String,
        private val callToActionUrl: String,
        private val placements: List<AmityAdPlacement>,
        private val startAt: DateTime?,
        private val endAt: DateTime?,
        private val createdAt: DateTime,
        private val updatedAt: DateTime,
) : Parcelable {

    fun getAdId(): String = adId

    fun getName(): String = name

    // The targeting is kept as raw JSON and parsed on each access.
    fun getAdTarget(): AmityAdTarget =
            adTarget?.let { EkoGson.get().fromJson(it, AmityAdTarget::class.java) } ?: AmityAdTarget(emptyList())

    // Returns null until the internal advertiser var is set, even though advertiserId is always
    // present.
    fun getAdvertiser(): AmityAdvertiser? = advertiser

    // This and the 9:16 getter return null until their vars are set from the matching file ids.
    fun getImage1_1(): AmityImage? = image1_1

    fun getImage9_16(): AmityImage? = image9_16

    fun getHeadline(): String = headline

    fun getDescription(): String = description

    fun getBody(): String = body

    fun getCallToAction(): String = callToAction

    fun getCallToActionUrl(): String = callToActionUrl

    fun getPlacements(): List<AmityAdPlacement> = placements

    fun getStartAt(): DateTime? = startAt

    fun getEndAt(): DateTime? = endAt

    fun getCreatedAt(): DateTime = createdAt

    fun getUpdatedAt(): DateTime = updatedAt
}
