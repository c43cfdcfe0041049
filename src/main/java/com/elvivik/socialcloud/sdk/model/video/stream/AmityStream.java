/*
 * Holds one live stream's server fields as immutable values, plus three mutable links (creator,
 * moderation, thumbnail image) that the constructor leaves null and setters fill in later. The
 * watcher, broadcaster and recording data are kept as the raw JSON that was received. Each getter
 * call wraps that JSON in new typed objects. The stream id and update time also answer the
 * ReactorObject methods. Status turns the server's status string into an enum.
 */
package com.elvivik.socialcloud.sdk.model.video.stream;

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage;
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser;
import com.syvavia.ekosdk.ReactorObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A live stream as the SDK hands it out (EkoStreamMapper builds it from the cached row;
 * StreamComposerUseCase adds its creator, moderation and thumbnail). Written in Java so that
 * callers may use both the getter and the property form.
 */
public class AmityStream implements ReactorObject {

    private final String streamId;
    private final String moderationId;
    private final Status status;
    private final String title;
    private final String description;
    private final String resolution;
    /**
     * Raw JSON as received. It may be null, and the typed getters below pass a null on as null
     * rather than as an empty wrapper.
     */
    private final JsonObject watcherData;
    private final JsonObject broadcasterData;
    /**
     * May be null; getSerializedRecordings turns null into an empty list.
     */
    private final JsonArray recordings;
    private final String thumbnailFileId;
    private final String hosterId;
    private final JsonObject customData;
    private final boolean isDeleted;
    private final DateTime createdAt;
    private final DateTime updatedAt;
    /**
     * The three fields below are not final. They stay null until their setters run, so a reader
     * who gets the stream before it is composed sees null.
     */
    private AmityUser user;
    private AmityStreamModeration moderation;
    private AmityImage thumbnailImage;

    public AmityStream(String streamId, String moderationId, Status status, String title,
                       String description, String resolution, JsonObject watcherData,
                       JsonObject broadcasterData, JsonArray recordings, String thumbnailFileId,
                       String hosterId, JsonObject customData, boolean isDeleted,
                       DateTime createdAt, DateTime updatedAt) {
        this.streamId = streamId;
        this.moderationId = moderationId;
        this.status = status;
        this.title = title;
        this.description = description;
        this.resolution = resolution;
        this.watcherData = watcherData;
        this.broadcasterData = broadcasterData;
        this.recordings = recordings;
        this.thumbnailFileId = thumbnailFileId;
        this.hosterId = hosterId;
        this.customData = customData;
        this.isDeleted = isDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getStreamId() { return streamId; }

    public String getModerationId() { return moderationId; }

    public Status getStatus() { return status; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getResolution() { return resolution; }

    /**
     * Getter names differ from the fields: thumbnailFileId is exposed as getThumbnailId, hosterId
     * as getCreatorId and customData as getMetadata.
     */
    public String getThumbnailId() { return thumbnailFileId; }

    public String getCreatorId() { return hosterId; }

    public JsonObject getMetadata() { return customData; }

    public boolean isDeleted() { return isDeleted; }

    public DateTime getCreatedAt() { return createdAt; }

    public DateTime getUpdatedAt() { return updatedAt; }

    /** The urls to watch the stream (null when the server sent none). */
    public AmityWatcherData getSerializedWatcherData() {
        // Each call builds a new AmityWatcherData around the same JsonObject.
        return watcherData == null ? null : new AmityWatcherData(watcherData);
    }

    /** The url to broadcast to (null when the server sent none). */
    public AmityBroadcasterData getBroadcasterData() {
        return broadcasterData == null ? null : new AmityBroadcasterData(broadcasterData);
    }

    /** One entry per recording; an entry that is not an object is null. */
    public List<AmityRecordingData> getSerializedRecordings() {
        // Each call returns a fresh list, so changing it leaves the stream untouched. With no
        // recordings the list is empty, never null.
        List<AmityRecordingData> result = new ArrayList<>();
        if (recordings != null) {
            for (JsonElement recording : recordings) {
                // A null entry is added rather than the element being skipped, so positions match
                // the array: [{...}, 5, {...}] gives [data, null, data].
                result.add(recording != null && recording.isJsonObject()
                        ? new AmityRecordingData(recording.getAsJsonObject()) : null);
            }
        }
        return result;
    }

    public AmityUser getUser() { return user; }

    public void setUser(AmityUser user) { this.user = user; }

    /**
     * Same field as getUser; both names return the creator set through setUser.
     */
    public AmityUser getCreator() { return user; }

    public AmityStreamModeration getModeration() { return moderation; }

    public void setModeration(AmityStreamModeration moderation) { this.moderation = moderation; }

    public AmityImage getThumbnailImage() { return thumbnailImage; }

    public void setThumbnailImage(AmityImage thumbnailImage) { this.thumbnailImage = thumbnailImage; }

    @Override
    public String uniqueId() { return streamId; }

    @Override
    public DateTime updatedAt() { return updatedAt; }

    public enum Status {
        IDLE("idle"),
        LIVE("live"),
        ENDED("ended"),
        RECORDED("recorded");

        private final String apiKey;

        Status(String apiKey) { this.apiKey = apiKey; }

        public String getApiKey() { return apiKey; }

        /** An unknown or missing status counts as IDLE. */
        public static Status enumOf(String apiKey) {
            for (Status status : values()) {
                // Compares case-sensitively with equals on the stored key. A null argument never
                // matches, and "LIVE" in upper case falls through to IDLE just like an unknown
                // value.
                if (status.apiKey.equals(apiKey)) return status;
            }
            return IDLE;
        }
    }
}
