package com.syvavia.ekosdk.internal.api.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** Users (with their files) of a user query or a login, and the page tokens of a query. */
public class EkoUserListDto {

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    @SerializedName("paging")
    @Nullable
    private Token token;

    public List<EkoUserDto> getUsers() {
        return users;
    }

    public void setUsers(List<EkoUserDto> users) {
        this.users = users;
    }

    public List<EkoFileDto> getFiles() {
        return files;
    }

    public void setFiles(List<EkoFileDto> files) {
        this.files = files;
    }

    @Nullable
    public Token getToken() {
        return token;
    }

    /** Tokens of the pages before and after this one; null at either end. */
    public static class Token {

        @SerializedName("next")
        @Nullable
        private String next;

        @SerializedName("previous")
        @Nullable
        private String previous;

        @Nullable
        public String getNext() {
            return next;
        }

        @Nullable
        public String getPrevious() {
            return previous;
        }
    }
}
