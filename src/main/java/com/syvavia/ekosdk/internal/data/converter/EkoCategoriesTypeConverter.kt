package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.EkoCategoryIds

/** Category ids of a community stored as a JSON array of strings. */
class EkoCategoriesTypeConverter {
    private val listConverter = StringListConverter()

    @TypeConverter
    fun stringToEkoCategories(value: String?): EkoCategoryIds = EkoCategoryIds(listConverter.stringToStringList(value))

    @TypeConverter
    fun ekoCategoriesToString(categoryIds: EkoCategoryIds?): String = listConverter.stringListToString(categoryIds)
}
