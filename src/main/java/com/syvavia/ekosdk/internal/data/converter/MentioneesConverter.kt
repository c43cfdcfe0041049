package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto

/** Mentions of a post, comment or message stored as their JSON array. */
class MentioneesConverter {

    @TypeConverter
    fun jsonToMentionees(value: String?): List<EkoMentioneesDto> =
        if (value.isNullOrEmpty()) emptyList()
        else EkoGson.get().fromJson<List<EkoMentioneesDto>>(value, object : TypeToken<List<EkoMentioneesDto>>() {}.type) ?: emptyList()

    @TypeConverter
    fun mentioneesToJson(mentionees: List<EkoMentioneesDto>?): String = EkoGson.get().toJson(mentionees ?: emptyList<EkoMentioneesDto>())
}
