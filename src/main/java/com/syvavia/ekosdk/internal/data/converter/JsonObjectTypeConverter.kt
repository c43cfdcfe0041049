package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** JSON objects (metadata, data) stored as their JSON text. */
class JsonObjectTypeConverter {

    @TypeConverter
    fun stringToJsonObject(value: String?): JsonObject? =
        if (value.isNullOrEmpty()) null else JsonParser.parseString(value).takeIf { it.isJsonObject }?.asJsonObject

    @TypeConverter
    fun jsonObjectToString(jsonObject: JsonObject?): String? = jsonObject?.toString()
}
