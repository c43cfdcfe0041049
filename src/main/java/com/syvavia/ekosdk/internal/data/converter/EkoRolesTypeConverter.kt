package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

/** Role names stored as a JSON array of strings. */
class EkoRolesTypeConverter {
    private val listConverter = StringListConverter()

    @TypeConverter
    fun stringToEkoRoles(value: String?): AmityRoles = AmityRoles(listConverter.stringToStringList(value))

    @TypeConverter
    fun ekoRolesToString(roles: AmityRoles?): String = listConverter.stringListToString(roles)
}
