package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.google.gson.JsonArray
import com.google.gson.JsonParser

/** JSON arrays (story items, recordings, labels) stored as their JSON text. */
class JsonArrayTypeConverter {

    @TypeConverter
    fun stringToJsonObject(value: String?): JsonArray? =
        if (value.isNullOrEmpty()) null else JsonParser.parseString(value).takeIf { it.isJsonArray }?.asJsonArray

    @TypeConverter
    fun jsonObjectToString(jsonArray: JsonArray?): String? = jsonArray?.toString()
}
