package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.EkoLocalFlag

/** The locally synced flag state stored as its JSON text. */
class EkoLocalFlagTypeConverter {

    @TypeConverter
    fun stringToEkoLocalFlag(value: String?): EkoLocalFlag? =
        if (value.isNullOrEmpty()) null else EkoGson.get().fromJson(value, EkoLocalFlag::class.java)

    @TypeConverter
    fun ekoLocalFlagToString(flag: EkoLocalFlag?): String? = flag?.let { EkoGson.get().toJson(it) }
}
