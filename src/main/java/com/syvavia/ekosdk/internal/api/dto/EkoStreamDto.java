/*
 * Holds one stream record as Gson reads it from a JSON response and exposes each field through a
 * read-only getter; nothing here checks or changes values, and it inherits whatever fields its
 * parent DTO maps.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoStreamDto extends EkoObjectDto {

    @SerializedName("streamId")
    private String streamId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("metadata")
    private JsonObject metadata;
    /**
     * A primitive boolean stays false when its key is absent from the JSON, while the String and
     * Json fields stay null.
     */
    @SerializedName("isDeleted")
    private boolean isDeleted;
    @SerializedName("thumbnailFileId")
    private String thumbnailFileId;
    @SerializedName("userId")
    private String userId;
    /**
     * The JSON key "watcherUrl" fills the field named watcherData, and "streamerUrl" below fills
     * broadcasterData, so the fields can be renamed freely but changing an annotation value breaks
     * parsing.
     */
    @SerializedName("watcherUrl")
    private JsonObject watcherData;
    @SerializedName("streamerUrl")
    private JsonObject broadcasterData;
    @SerializedName("recordings")
    private JsonArray recordings;
    @SerializedName("status")
    private String status;
    @SerializedName("isReconnecting")
    private boolean isReconnecting;
    @SerializedName("resolution")
    private String resolution;

    public String getStreamId() {
        return streamId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public JsonObject getMetadata() {
        return metadata;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public String getThumbnailFileId() {
        return thumbnailFileId;
    }

    public String getUserId() {
        return userId;
    }

    public JsonObject getWatcherData() {
        return watcherData;
    }

    public JsonObject getBroadcasterData() {
        return broadcasterData;
    }

    public JsonArray getRecordings() {
        return recordings;
    }

    public String getStatus() {
        return status;
    }

    public boolean isReconnecting() {
        return isReconnecting;
    }

    public String getResolution() {
        return resolution;
    }
}
