/*
 * Models story items as a parcelable sealed hierarchy: each subtype builds its own data object,
 * and payload nests it under "data" beside the "type" string.
 */
package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable

import com.google.gson.JsonObject

import kotlinx.parcelize.Parcelize

sealed class AmityStoryItem(internal val itemType: String) : Parcelable {

    /**
     * Rebuilt from itemType and data on every read, so each access returns a new object.
     */
    internal val payload: JsonObject
        get() {
            return JsonObject().apply {
                addProperty("type", itemType)
                add("data", data)
            }
        }

    internal abstract val data: JsonObject

    @Parcelize
    object UNKNOWN : AmityStoryItem(itemType = "unknown") {
        override val data: JsonObject
            get() = JsonObject()
    }

    @Parcelize
    class HYPERLINK(
        val url: String,
        val customText: String? = null
    ) : AmityStoryItem(itemType = "hyperlink") {
        override val data: JsonObject
            get() = JsonObject().apply {
                addProperty("url", this@HYPERLINK.url)
                // A null customText leaves the key out, so HYPERLINK("a").data is {"url":"a"}.
                this@HYPERLINK.customText?.let { addProperty("customText", it) }
            }
    }

}
