/*
 * Maps a channel read state to and from the string key used in API payloads.
 */
package com.syvavia.ekosdk;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

public enum EkoChannelReadStatus {
    READING("reading"),
    NOT_READING("not_reading"),
    UNKNOWN("unknown");

    @NonNull
    private final String apiKey;

    EkoChannelReadStatus(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Only the READING and NOT_READING keys are matched, and any other string becomes UNKNOWN, so
     * "reading" gives READING while "idle" gives UNKNOWN.
     */
    public static EkoChannelReadStatus fromApiKey(@NonNull String apiKey) {
        if (Objects.equal(READING.apiKey, apiKey)) {
            return READING;
        }

        if (Objects.equal(NOT_READING.apiKey, apiKey)) {
            return NOT_READING;
        }

        return UNKNOWN;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }
}
