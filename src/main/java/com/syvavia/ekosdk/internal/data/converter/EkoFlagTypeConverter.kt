package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoFlag

/** The server's flag (Bloom filter of flagging users) stored as its JSON text. */
class EkoFlagTypeConverter {

    @TypeConverter
    fun stringToEkoFlag(value: String?): EkoFlag? =
        if (value.isNullOrEmpty()) null else EkoGson.get().fromJson(value, EkoFlag::class.java)

    @TypeConverter
    fun ekoFlagToString(flag: EkoFlag?): String? = flag?.let { EkoGson.get().toJson(it) }
}
