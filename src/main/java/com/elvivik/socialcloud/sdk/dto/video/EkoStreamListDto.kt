/*
 * Groups one page of streams with the moderation, user and file records that come back alongside
 * them.
 */
package com.elvivik.socialcloud.sdk.dto.video

import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.google.gson.annotations.SerializedName

/**
 * users and files have no SerializedName, so their JSON keys are the property names themselves.
 * Only streamModerations is nullable, so readers must null-check it.
 */
open class EkoStreamListDto(

    @SerializedName("videoStreamings")
    val streams: List<EkoStreamDto> = emptyList(),

    @SerializedName("videoStreamModerations")
    val streamModerations: List<StreamModerationDto>? = emptyList(),

    val users: List<EkoUserDto> = emptyList(),

    val files: List<EkoFileDto> = emptyList()

)
