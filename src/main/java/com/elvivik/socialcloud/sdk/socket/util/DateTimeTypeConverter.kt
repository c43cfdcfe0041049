package com.elvivik.socialcloud.sdk.socket.util

import androidx.room.TypeConverter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.lang.reflect.Type

/**
 * Date-times as ISO 8601 text in UTC, for Room columns and for the server's JSON. Stored values
 * in UTC sort in time order as text, which the paging queries rely on.
 */
class DateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @TypeConverter
    fun stringToDateTime(value: String?): DateTime? =
        if (value.isNullOrEmpty()) null else DateTime.parse(value)

    @TypeConverter
    fun dateTimeToString(dateTime: DateTime?): String? =
        dateTime?.toDateTime(DateTimeZone.UTC)?.toString()

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        dateTimeToString(src)?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? =
        if (json == null || json.isJsonNull) null else stringToDateTime(json.asString)
}
