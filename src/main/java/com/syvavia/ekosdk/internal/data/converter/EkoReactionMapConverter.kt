package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

/** Reaction counts stored as a JSON object of name to count. */
class EkoReactionMapConverter {

    @TypeConverter
    fun stringToStringIntMap(value: String?): AmityReactionMap {
        if (value.isNullOrEmpty()) return AmityReactionMap()
        val map: Map<String, Int>? = EkoGson.get().fromJson(value, object : TypeToken<Map<String, Int>>() {}.type)
        return AmityReactionMap(map ?: emptyMap())
    }

    @TypeConverter
    fun stringIntMapToString(map: AmityReactionMap?): String = EkoGson.get().toJson(HashMap(map ?: emptyMap<String, Int>()))
}
