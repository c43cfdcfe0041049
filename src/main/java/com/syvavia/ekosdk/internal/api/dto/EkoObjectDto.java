/*
 * Base class the server DTOs extend, so that Gson fills the shared createdAt and updatedAt keys;
 * the mappers copy these timestamps onto the cached entities through the accessors.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/** Base of the server's objects: when each was created and last updated. */
public class EkoObjectDto {

    @SerializedName("createdAt")
    private DateTime createdAt;

    @SerializedName("updatedAt")
    private DateTime updatedAt;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
