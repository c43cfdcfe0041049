package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** An uploaded file as the server sends it. */
class EkoFileDto : EkoObjectDto() {
    @SerializedName("fileId")
    var fileId: String = ""

    @SerializedName("fileUrl")
    var fileUrl: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("accessType")
    var accessType: String? = null

    @SerializedName("attributes")
    var attributes: JsonObject? = null

    /** Transcoding status of a video file. */
    @SerializedName("status")
    var status: String? = null

    /** Transcoded video urls by resolution. */
    @SerializedName("videoUrl")
    var videoUrl: JsonObject? = null
}
