/*
 * Lets Room store an AmityChannelMembershipFilter as its API key string and rebuild the filter
 * from that string through the companion's enumOf lookup.
 */
package com.syvavia.ekosdk.internal.data.converter;

import androidx.room.TypeConverter;

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipFilter;

public class EkoChannelMembershipQueryFilterTypeConverter {

    @TypeConverter
    public AmityChannelMembershipFilter apiKeyToFilter(String apiKey) {
        return AmityChannelMembershipFilter.Companion.enumOf(apiKey);
    }

    @TypeConverter
    public String filterToApiKey(AmityChannelMembershipFilter filter) {
        // Dereferences filter directly, so this side expects a non-null filter.
        return filter.getApiKey();
    }
}
