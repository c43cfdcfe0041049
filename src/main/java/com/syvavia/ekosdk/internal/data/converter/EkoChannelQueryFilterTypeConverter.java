/*
 * Lets Room persist an AmityChannelFilter column as its API key string, mapping back through the
 * companion's enumOf lookup.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter;

public class EkoChannelQueryFilterTypeConverter {

    @TypeConverter
    public AmityChannelFilter apiKeyToFilter(String apiKey) {
        return AmityChannelFilter.Companion.enumOf(apiKey);
    }

    @TypeConverter
    public String filterToApiKey(AmityChannelFilter filter) {
        // Dereferences filter directly, so a non-null filter is expected.
        return filter.getApiKey();
    }
}
