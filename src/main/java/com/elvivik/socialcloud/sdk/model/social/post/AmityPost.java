/*
 * Represents one post. Its server fields are held as immutable values, while creator, target and
 * children have setters so they can be filled after construction. The content is a Data subclass
 * chosen by Data.of from the dataType string. Each subclass reads its fields from the data JSON
 * through the shared string helper at the moment a getter is called. The file, image, video, poll
 * and stream getters look the referenced object up on every call through a newly created use case
 * or the poll local store. Unknown dataType strings become Data.CUSTOM and unknown target type
 * strings become TargetType.UNKNOWN.
 */
package com.elvivik.socialcloud.sdk.model.social.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvivik.socialcloud.sdk.core.domain.file.FileGetUseCase;
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase;
import com.elvivik.socialcloud.sdk.core.domain.file.VideoGetUseCase;
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee;
import com.elvivik.socialcloud.sdk.model.core.error.AmityError;
import com.elvivik.socialcloud.sdk.model.core.error.AmityException;
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile;
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage;
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo;
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser;
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity;
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType;
import com.elvivik.socialcloud.sdk.model.social.poll.AmityPoll;
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream;
import com.elvivik.socialcloud.sdk.social.data.poll.PollLocalDataStore;
import com.elvivik.socialcloud.sdk.social.data.poll.PollModelMapper;
import com.elvivik.socialcloud.sdk.video.domain.stream.GetStreamUseCase;
import com.syvavia.ekosdk.ReactorObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * A post of a feed as the SDK hands it out: the parent post with its children (one child a
 * file, image, video, poll or live stream), its target (community or user feed) and its content
 * ({@link Data}, read from the post's data JSON). Written in Java so that callers may use both
 * the getter and the property form.
 */
public class AmityPost implements ReactorObject {

    private final String postId;
    private final String parentPostId;
    private final String creatorId;
    /**
     * Creator, target and children are not final because setters below replace them after
     * construction; the other fields stay as constructed.
     */
    private AmityUser creator;
    private final TargetType targetType;
    private final String targetId;
    private Target target;
    private final Data data;
    private List<AmityPost> children;
    private final JsonObject metadata;
    private final AmityFeedType feedType;
    private final List<AmityMentionee> mentionees;
    private final boolean isDeleted;
    private final DateTime editedAt;
    private final DateTime createdAt;
    private final DateTime updatedAt;

    public AmityPost(String postId, String parentPostId, String creatorId, AmityUser creator,
                     TargetType targetType, String targetId, Target target, Data data,
                     List<AmityPost> children, JsonObject metadata, AmityFeedType feedType,
                     List<AmityMentionee> mentionees, boolean isDeleted, DateTime editedAt,
                     DateTime createdAt, DateTime updatedAt) {
        this.postId = postId;
        this.parentPostId = parentPostId;
        this.creatorId = creatorId;
        this.creator = creator;
        this.targetType = targetType;
        this.targetId = targetId;
        this.target = target;
        this.data = data;
        // Null children become an empty immutable list, so getChildren returns an empty list for a
        // post without children until setChildren replaces it.
        this.children = children != null ? children : Collections.emptyList();
        this.metadata = metadata;
        this.feedType = feedType;
        // Null mentionees become an empty immutable list, and with no setter the list stays as
        // built here.
        this.mentionees = mentionees != null ? mentionees : Collections.emptyList();
        this.isDeleted = isDeleted;
        this.editedAt = editedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getPostId() { return postId; }

    public String getParentPostId() { return parentPostId; }

    public String getCreatorId() { return creatorId; }

    public AmityUser getCreator() { return creator; }

    public void setCreator(AmityUser creator) { this.creator = creator; }

    public TargetType getTargetType() { return targetType; }

    public String getTargetId() { return targetId; }

    public Target getTarget() { return target; }

    public void setTarget(Target target) { this.target = target; }

    public Data getData() { return data; }

    public List<AmityPost> getChildren() { return children; }

    public void setChildren(List<AmityPost> children) { this.children = children; }

    public JsonObject getMetadata() { return metadata; }

    public AmityFeedType getFeedType() { return feedType; }

    public List<AmityMentionee> getMentionees() { return mentionees; }

    public boolean isDeleted() { return isDeleted; }

    /** A post counts as edited once the server has set editedAt. */
    public boolean isEdited() { return editedAt != null; }

    public DateTime getEditedAt() { return editedAt; }

    public DateTime getCreatedAt() { return createdAt; }

    public DateTime getUpdatedAt() { return updatedAt; }

    /**
     * The post id serves as this object's ReactorObject identity and updatedAt below as its change
     * time.
     */
    @Override
    public String uniqueId() { return postId; }

    @Override
    public DateTime updatedAt() { return updatedAt; }

    /** Where a post is published; apiKey is the targetType the server and the cache use. */
    public enum TargetType {
        COMMUNITY("community"),
        USER("user"),
        UNKNOWN("unknown");

        private final String apiKey;

        TargetType(String apiKey) { this.apiKey = apiKey; }

        public String getApiKey() { return apiKey; }

        /**
         * Each key is compared with equals on the enum's own apiKey, so a null argument matches
         * nothing: "community" gives COMMUNITY, while "group" or null gives UNKNOWN.
         */
        public static TargetType enumOf(String apiKey) {
            for (TargetType type : values()) {
                if (type.apiKey.equals(apiKey)) return type;
            }
            return UNKNOWN;
        }
    }

    /** The resolved target of a post. */
    public abstract static class Target {
        private final String targetId;

        /**
         * The constructor is package-private, so outside this package targets are built only
         * through the three nested subclasses.
         */
        Target(String targetId) { this.targetId = targetId; }

        public String getTargetId() { return targetId; }

        public static final class COMMUNITY extends Target {
            private final AmityCommunity community;

            public COMMUNITY(String targetId, AmityCommunity community) {
                super(targetId);
                this.community = community;
            }

            public AmityCommunity getCommunity() { return community; }
        }

        public static final class USER extends Target {
            private final AmityUser user;

            public USER(String targetId, AmityUser user) {
                super(targetId);
                this.user = user;
            }

            public AmityUser getUser() { return user; }
        }

        public static final class UNKNOWN extends Target {
            public UNKNOWN(String targetId) { super(targetId); }
        }
    }

    /** The kind of a post's content; apiKey is the post's dataType. */
    public static class DataType {
        /**
         * DataType is a class rather than an enum so that CUSTOM can carry any name the app
         * chooses next to these six fixed kinds.
         */
        public static final DataType TEXT = new DataType("text");
        public static final DataType IMAGE = new DataType("image");
        public static final DataType VIDEO = new DataType("video");
        public static final DataType FILE = new DataType("file");
        public static final DataType POLL = new DataType("poll");
        public static final DataType LIVE_STREAM = new DataType("liveStream");

        private final String apiKey;

        /**
         * The constructor is package-private, so outside this package new kinds come only through
         * CUSTOM.
         */
        DataType(String apiKey) { this.apiKey = apiKey; }

        public String getApiKey() { return apiKey; }

        /** A post of a custom type, named by the app (its apiKey is that name). */
        public static final class CUSTOM extends DataType {
            public CUSTOM(String customDataType) { super(customDataType); }
        }

        /** Image, video and file posts carry their content as attached files. */
        public static boolean isAttachmentType(String apiKey) {
            // The check is an exact, case-sensitive key match: "video" gives true, while "poll",
            // "Video" or null gives false.
            return IMAGE.apiKey.equals(apiKey) || VIDEO.apiKey.equals(apiKey) || FILE.apiKey.equals(apiKey);
        }

        @Override
        public boolean equals(Object other) {
            // Equality depends only on apiKey, so new CUSTOM("text") equals TEXT; hashCode below
            // uses the same key so equal types hash alike.
            return other instanceof DataType && ((DataType) other).apiKey.equals(apiKey);
        }

        @Override
        public int hashCode() { return apiKey.hashCode(); }
    }

    /** A post's content, read from its data JSON. */
    public abstract static class Data {
        final String postId;
        final JsonObject data;

        Data(String postId, JsonObject data) {
            this.postId = postId;
            // Null data becomes an empty JsonObject, so string() and every getter return null or
            // their default instead of failing on a missing object.
            this.data = data != null ? data : new JsonObject();
        }

        public String getPostId() { return postId; }

        /**
         * Returns null for a missing key, a JSON null, an object or an array; other primitives
         * come back as text, e.g. {"fileId": 12} gives "12".
         */
        String string(String key) {
            JsonElement value = data.get(key);
            return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
        }

        /** The content of dataType with this post's data JSON. */
        public static Data of(String postId, String dataType, JsonObject data) {
            // The known keys are tried in order with exact matches; anything else, including null
            // or "Text", falls through to CUSTOM with that string as its dataType, e.g.
            // "liveStream" gives LIVE_STREAM and "announcement" gives CUSTOM.
            if (DataType.TEXT.getApiKey().equals(dataType)) return new TEXT(postId, data);
            if (DataType.IMAGE.getApiKey().equals(dataType)) return new IMAGE(postId, data);
            if (DataType.VIDEO.getApiKey().equals(dataType)) return new VIDEO(postId, data);
            if (DataType.FILE.getApiKey().equals(dataType)) return new FILE(postId, data);
            if (DataType.POLL.getApiKey().equals(dataType)) return new POLL(postId, data);
            if (DataType.LIVE_STREAM.getApiKey().equals(dataType)) return new LIVE_STREAM(postId, data);
            return new CUSTOM(postId, dataType, data);
        }

        public static final class TEXT extends Data {
            public TEXT(String postId, JsonObject data) { super(postId, data); }

            public String getText() {
                // A missing or non-primitive text gives "" rather than null, so getText never
                // returns null.
                String text = string("text");
                return text != null ? text : "";
            }
        }

        public static final class IMAGE extends Data {
            public IMAGE(String postId, JsonObject data) { super(postId, data); }

            public String getFileId() { return string("fileId"); }

            /** The cached image of this post; null while it is not cached. */
            public AmityImage getImage() {
                // A new ImageGetUseCase runs on each call, and the lookup is skipped when the JSON
                // has no fileId.
                String fileId = getFileId();
                return fileId == null ? null : new ImageGetUseCase().execute(fileId);
            }
        }

        public static final class FILE extends Data {
            public FILE(String postId, JsonObject data) { super(postId, data); }

            public String getFileId() { return string("fileId"); }

            /**
             * Same lookup pattern as IMAGE, with a new FileGetUseCase on each call.
             */
            public AmityFile getFile() {
                String fileId = getFileId();
                return fileId == null ? null : new FileGetUseCase().execute(fileId);
            }
        }

        /** data: thumbnailFileId, videoFileId {quality: fileId}. */
        public static final class VIDEO extends Data implements Parcelable {
            public VIDEO(String postId, JsonObject data) { super(postId, data); }

            public String getThumbnailFileId() { return string("thumbnailFileId"); }

            /**
             * The thumbnail is looked up like IMAGE's image; a missing thumbnailFileId gives null
             * without a lookup.
             */
            public AmityImage getThumbnailImage() {
                String fileId = getThumbnailFileId();
                return fileId == null ? null : new ImageGetUseCase().execute(fileId);
            }

            /** The video of this quality, else the original; ITEM_NOT_FOUND when none is cached. */
            public Single<AmityVideo> getVideo(AmityVideo.Quality quality) {
                // fromCallable defers every step until subscription, so each subscriber re-reads
                // the JSON and repeats the lookup.
                return Single.fromCallable(() -> {
                    JsonElement files = data.get("videoFileId");
                    String fileId = null;
                    if (files != null && files.isJsonObject()) {
                        JsonObject ids = files.getAsJsonObject();
                        // The requested quality's key is tried first and the original's key
                        // second: with videoFileId {"original": "f1"} and a quality whose key is
                        // absent, fileId becomes "f1".
                        JsonElement id = ids.get(quality.getApiString());
                        if (id == null || id.isJsonNull()) id = ids.get(AmityVideo.Quality.ORIGINAL.getApiString());
                        if (id != null && !id.isJsonNull()) fileId = id.getAsString();
                    }
                    AmityVideo video = fileId == null ? null : new VideoGetUseCase().execute(fileId);
                    // A missing or non-object videoFileId, no id for either quality, or an
                    // uncached file all end here. Because the exception is thrown inside the
                    // callable, it reaches the subscriber as an error rather than the caller.
                    if (video == null) {
                        throw AmityException.Companion.create("video not found", null, AmityError.ITEM_NOT_FOUND);
                    }
                    return video;
                });
            }

            @Override
            public int describeContents() { return 0; }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The post id is written first and the JSON text second; createFromParcel reads
                // them in the same order, so the two must change together.
                dest.writeString(postId);
                dest.writeString(data.toString());
            }

            public static final Creator<VIDEO> CREATOR = new Creator<VIDEO>() {
                @Override
                public VIDEO createFromParcel(Parcel source) {
                    String postId = source.readString();
                    // The data is rebuilt by parsing the written JSON text, so the restored VIDEO
                    // holds a new JsonObject equal in content to the one written.
                    JsonObject data = JsonParser.parseString(source.readString()).getAsJsonObject();
                    return new VIDEO(postId, data);
                }

                @Override
                public VIDEO[] newArray(int size) { return new VIDEO[size]; }
            };
        }

        public static final class POLL extends Data {
            public POLL(String postId, JsonObject data) { super(postId, data); }

            public String getPollId() {
                // A missing pollId gives "", and that empty id is what getPoll then observes.
                String pollId = string("pollId");
                return pollId != null ? pollId : "";
            }

            public Flowable<AmityPoll> getPoll() {
                // Each emission of the local poll entity is mapped through a new PollModelMapper,
                // so the stream follows changes to the cached poll.
                return new PollLocalDataStore().observePoll(getPollId())
                        .map(entity -> new PollModelMapper().map(entity));
            }
        }

        public static final class LIVE_STREAM extends Data {
            public LIVE_STREAM(String postId, JsonObject data) { super(postId, data); }

            public String getStreamId() {
                // A missing streamId gives "", and that empty id is what getStream passes on.
                String streamId = string("streamId");
                return streamId != null ? streamId : "";
            }

            public Flowable<AmityStream> getStream() {
                // A new GetStreamUseCase is created on each call.
                return new GetStreamUseCase().execute(getStreamId());
            }
        }

        public static final class CUSTOM extends Data {
            /**
             * The dataType is the raw string given to Data.of, kept so callers can tell custom
             * kinds apart.
             */
            private final String dataType;

            public CUSTOM(String postId, String dataType, JsonObject data) {
                super(postId, data);
                this.dataType = dataType;
            }

            public String getDataType() { return dataType; }

            /**
             * Returns the held JsonObject itself, which is an empty object when the post was built
             * with null data.
             */
            public JsonObject getRawData() { return data; }
        }
    }
}
