/*
 * Gson-mapped page of reaction results that bundles the reactions with the users and files they
 * refer to, plus a paging token. Each list starts empty rather than null, and setters can replace
 * any part.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.internal.data.model.EkoReactionQueryToken;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class EkoReactionAndUserListDto {

    @SerializedName("paging")
    private EkoReactionQueryToken token;

    /**
     * Collections.emptyList() is immutable, so callers replace these lists with a setter instead
     * of adding to them.
     */
    @SerializedName("reactions")
    private List<EkoReactionDto> reactions = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    /**
     * Package-private, unlike the other fields, so code in this package can reach it directly.
     */
    @SerializedName("files")
    List<EkoFileDto> files = Collections.emptyList();

    public List<EkoFileDto> getFiles() {
        return files;
    }

    public List<EkoReactionDto> getReactions() {
        return reactions;
    }

    public EkoReactionQueryToken getToken() {
        return token;
    }

    public List<EkoUserDto> getUsers() {
        return users;
    }

    public void setFiles(List<EkoFileDto> files) {
        this.files = files;
    }

    public void setReactions(List<EkoReactionDto> reactions) {
        this.reactions = reactions;
    }

    public void setToken(EkoReactionQueryToken token) {
        this.token = token;
    }

    public void setUsers(List<EkoUserDto> users) {
        this.users = users;
    }
}
