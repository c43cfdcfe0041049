/*
 * Lets Room store an EkoChannelReadStatus as its API key string and restore it through fromApiKey.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.syvavia.ekosdk.EkoChannelReadStatus;

public class EkoChannelReadStatusTypeConverter {

    @TypeConverter
    public String readStatusToString(EkoChannelReadStatus status) {
        // A null status is written as a null column value.
        return (status == null) ? null : status.getApiKey();
    }

    @TypeConverter
    public EkoChannelReadStatus stringToReadStatus(String status) {
        return EkoChannelReadStatus.fromApiKey(status);
    }
}
