/*
 * Gson-mapped message payload from the API. Several fields take other names than their JSON keys:
 * messageFeedId fills subChannelId, channelPublicId channelId, creatorPublicId userId, dataType
 * type, childCount childrenNumber, mentionedUsers mentionees and hashFlag flag. Some getters swap
 * an absent value for a default, and after parsing only latestReaction and mentionees can be set.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class EkoMessageDto extends EkoObjectDto {

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("segment")
    private int segment;

    @SerializedName("messageFeedId")
    private String subChannelId;

    @SerializedName("channelPublicId")
    private String channelId;

    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("creatorPublicId")
    private String userId;

    @SerializedName("dataType")
    private String type;

    @SerializedName("data")
    private JsonObject data;

    @SerializedName("fileId")
    private String fileId;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("channelType")
    private String channelType;

    @SerializedName("path")
    private String path;

    @SerializedName("editedAt")
    private DateTime editedAt;

    @SerializedName("metadata")
    private JsonObject metadata;

    @SerializedName("tags")
    private AmityTags tags;

    @SerializedName("reactions")
    private AmityReactionMap reactions;

    @SerializedName("reactionCount")
    private int reactionCount;

    @SerializedName("latestReaction")
    private EkoReactorDto latestReaction;

    /**
     * Has no default, unlike mentionees, so it is null when the payload omits myReactions.
     */
    @SerializedName("myReactions")
    private List<String> myReactions;

    @SerializedName("childCount")
    private int childrenNumber;

    @SerializedName("mentionedUsers")
    List<MentioneeDto> mentionees = Collections.emptyList();

    @SerializedName("flagCount")
    private int flagCount;

    /**
     * Bloom-filter data that EkoFlag.mightFlaggedByMe can test against the active user.
     */
    @SerializedName("hashFlag")
    private EkoFlag flag;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    public String getChannelId() {
        // Returns an empty string instead of null when channelPublicId was absent.
        return channelId != null ? channelId : "";
    }

    public String getChannelType() {
        return channelType;
    }

    public int getChildrenNumber() {
        return childrenNumber;
    }

    public JsonObject getData() {
        return data;
    }

    public DateTime getEditedAt() {
        return editedAt;
    }

    public String getFileId() {
        return fileId;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    public int getFlagCount() {
        return flagCount;
    }

    public EkoReactorDto getLatestReaction() {
        return latestReaction;
    }

    public List<MentioneeDto> getMentionees() {
        return mentionees;
    }

    public String getMessageId() {
        return messageId;
    }

    public JsonObject getMetadata() {
        return metadata;
    }

    public List<String> getMyReactions() {
        return myReactions;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPath() {
        // Returns an empty string when path was absent.
        return path != null ? path : "";
    }

    public int getReactionCount() {
        return reactionCount;
    }

    public AmityReactionMap getReactions() {
        return reactions;
    }

    public String getReferenceId() {
        // Falls back to messageId when no referenceId came in, so a payload with messageId "m1"
        // and no referenceId yields "m1".
        return referenceId != null ? referenceId : messageId;
    }

    public int getSegment() {
        return segment;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public AmityTags getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setLatestReaction(EkoReactorDto latestReaction) {
        this.latestReaction = latestReaction;
    }

    public void setMentionees(List<MentioneeDto> mentionees) {
        this.mentionees = mentionees;
    }
}
