/*
 * Gson-mapped record of one reaction: the reacting user's id and display name, the reaction's id
 * and name, and an optional event name. EkoMessageDto uses it for a message's latest reaction and
 * EkoReactionDto for its list of reactors.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

public class EkoReactorDto extends EkoObjectDto {

    @SerializedName("userId")
    private String userId;

    @SerializedName("userDisplayName")
    private String userDisplayName;

    @SerializedName("reactionId")
    private String reactionId;

    @SerializedName("reactionName")
    private String reactionName;

    @SerializedName("eventName")
    private String eventName;

    /**
     * Returns an empty string when eventName is null, so callers can compare it without a null
     * check.
     */
    public String getEventName() {
        return eventName != null ? eventName : "";
    }

    public String getReactionId() {
        return reactionId;
    }

    public String getReactionName() {
        return reactionName;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public String getUserId() {
        return userId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

    public void setReactionName(String reactionName) {
        this.reactionName = reactionName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
