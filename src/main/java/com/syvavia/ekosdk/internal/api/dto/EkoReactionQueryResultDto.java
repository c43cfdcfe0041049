/*
 * Gson-mapped reaction query response: a paging token beside a results object that holds the
 * reactions, users and files with a paging token of its own.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.internal.data.model.EkoReactionQueryToken;
import com.google.gson.annotations.SerializedName;

public class EkoReactionQueryResultDto {

    @SerializedName("paging")
    private EkoReactionQueryToken token;

    @SerializedName("results")
    private EkoReactionAndUserListDto results;

    public EkoReactionAndUserListDto getResults() {
        return results;
    }

    public EkoReactionQueryToken getToken() {
        return token;
    }

    public void setResults(EkoReactionAndUserListDto results) {
        this.results = results;
    }

    public void setToken(EkoReactionQueryToken token) {
        this.token = token;
    }
}
