/*
 * Wraps one stream query response: "results" holds the stream list and "paging" holds the paging
 * token.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.internal.data.model.EkoStreamQueryToken;

import com.google.gson.annotations.SerializedName;

public class EkoStreamQueryDto {

    @SerializedName("results")
    EkoStreamListDto result;

    @SerializedName("paging")
    EkoStreamQueryToken token;

    public EkoStreamListDto getResult() {
        return result;
    }

    public EkoStreamQueryToken getToken() {
        return token;
    }
}
