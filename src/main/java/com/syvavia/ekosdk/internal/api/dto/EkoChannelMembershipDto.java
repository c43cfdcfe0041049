/*
 * Gson-mapped payload for one user's membership in a channel: roles, permissions, mute and ban
 * flags, a membership state string and the read-to and last-mentioned segment positions. Every
 * field takes its JSON key's name, and after parsing only the channel id, user id and membership
 * can be changed.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.google.gson.annotations.SerializedName;

public class EkoChannelMembershipDto extends EkoObjectDto {

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("roles")
    private AmityRoles roles;

    @SerializedName("permissions")
    private AmityPermissions permissions;

    /**
     * Primitive booleans read false when the key is absent, so a missing isMuted or isBanned is
     * indistinguishable from an explicit false.
     */
    @SerializedName("isMuted")
    private boolean isMuted;

    @SerializedName("isBanned")
    private boolean isBanned;

    @SerializedName("membership")
    private String membership;

    /**
     * Both segment values are ints and read 0 when absent; EkoChannelExtra keeps local fields with
     * matching names.
     */
    @SerializedName("readToSegment")
    private int readToSegment;

    @SerializedName("lastMentionedSegment")
    private int lastMentionedSegment;

    public String getChannelId() {
        return channelId;
    }

    public int getLastMentionedSegment() {
        return lastMentionedSegment;
    }

    public String getMembership() {
        return membership;
    }

    public AmityPermissions getPermissions() {
        return permissions;
    }

    public int getReadToSegment() {
        return readToSegment;
    }

    public AmityRoles getRoles() {
        return roles;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
