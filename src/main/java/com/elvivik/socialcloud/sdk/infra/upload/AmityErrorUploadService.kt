/*
 * Gson-mapped pair of an upload error's body text and numeric code.
 */
package com.elvivik.socialcloud.sdk.infra.upload

import com.google.gson.annotations.SerializedName

internal data class AmityErrorUploadService(
    @SerializedName("errorBody") val errorBody: String,
    @SerializedName("errorCode") val errorCode: Int
)
