package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags

/** Tags stored as a JSON array of strings. */
class EkoTagsTypeConverter {
    private val listConverter = StringListConverter()

    @TypeConverter
    fun stringToEkoTags(value: String?): AmityTags = AmityTags(listConverter.stringToStringList(value))

    @TypeConverter
    fun ekoTagsToString(tags: AmityTags?): String = listConverter.stringListToString(tags)
}
