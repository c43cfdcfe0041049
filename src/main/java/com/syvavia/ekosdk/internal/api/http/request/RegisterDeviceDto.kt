package com.syvavia.ekosdk.internal.api.http.request

import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import org.joda.time.DateTime

/**
 * Answer of a device registration (login or token renewal): the session's tokens and their
 * lifetime, with the user and the user's files.
 */
data class RegisterDeviceDto(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("issuedAt")
    val issuedAt: DateTime? = null,
    @SerializedName("expiresAt")
    val expiresAt: DateTime? = null,
    @SerializedName("users")
    val users: List<EkoUserDto>? = null,
    @SerializedName("files")
    val files: List<EkoFileDto>? = null
)
