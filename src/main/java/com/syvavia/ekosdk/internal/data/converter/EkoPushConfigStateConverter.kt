package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig

/** The push registration state stored as its api key ("registered", "unregistered"). */
class EkoPushConfigStateConverter {

    @TypeConverter
    fun stringToEkoPushConfigState(value: String?): EkoPushConfig.State? = EkoPushConfig.State.enumOf(value)

    @TypeConverter
    fun ekoPushConfigStateToString(state: EkoPushConfig.State?): String? = state?.apiKey
}
