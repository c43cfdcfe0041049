package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

/** Lists of ids stored as a JSON array of strings. */
class StringListConverter {

    @TypeConverter
    fun stringToStringList(value: String?): List<String> =
        if (value.isNullOrEmpty()) emptyList()
        else EkoGson.get().fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type) ?: emptyList()

    @TypeConverter
    fun stringListToString(list: List<String>?): String = EkoGson.get().toJson(list ?: emptyList<String>())
}
