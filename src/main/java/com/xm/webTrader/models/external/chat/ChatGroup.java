/*
 * Immutable Gson-mapped description of one chat group: a numeric id, a language code, a
 * native-language name and a status string, where only the exact status "online" counts as online.
 */
package com.xm.webTrader.models.external.chat;

import com.google.gson.annotations.SerializedName;

public class ChatGroup {
    @SerializedName("mGroupId")
    private final int mId;

    @SerializedName("mStatus")
    private final String mStatus;

    @SerializedName("mNativeLanguage")
    private final String mNativeLanguage;

    @SerializedName("mLanguageCode")
    private final String mLanguageCode;

    public ChatGroup(String status, int id, String languageCode, String nativeLanguage) {
        mId = id;
        mStatus = status;
        mNativeLanguage = nativeLanguage;
        mLanguageCode = languageCode;
    }

    public final int getId() {
        return mId;
    }

    public final String getLanguageCode() {
        return mLanguageCode;
    }

    public final String getNativeLanguage() {
        return mNativeLanguage;
    }

    /**
     * The comparison is case-sensitive, and a null status gives false.
     */
    public final boolean isOnline() {
        return "online".equals(mStatus);
    }
}
