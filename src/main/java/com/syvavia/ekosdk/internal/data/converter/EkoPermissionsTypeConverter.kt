package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions

/** Permission names stored as a JSON array of strings. */
class EkoPermissionsTypeConverter {
    private val listConverter = StringListConverter()

    @TypeConverter
    fun stringToEkoPermissions(value: String?): AmityPermissions = AmityPermissions(listConverter.stringToStringList(value))

    @TypeConverter
    fun ekoPermissionsToString(permissions: AmityPermissions?): String = listConverter.stringListToString(permissions)
}
