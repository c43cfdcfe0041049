/*
 * Extends the sub-channel list response with an optional paging token, null by default.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.SubChannelQueryToken
import com.google.gson.annotations.SerializedName

class SubChannelQueryDto(
    @SerializedName("paging")
    val token: SubChannelQueryToken? = null
) : SubChannelListDto()
