/*
 * Gson-mapped user payload carrying identity (_id as mid, plus userId), profile text and avatar
 * fields, metadata, state flags, flag data, roles and permissions. The state flags are boxed
 * Booleans, so an absent key stays null and is told apart from false. Metadata is kept as a raw
 * JsonElement and handed out only when it is a JSON object, and only userId can be set after
 * parsing.
 */
package com.syvavia.ekosdk.internal.api.dto;

import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoUserDto extends EkoObjectDto {

    @SerializedName("_id")
    private String mid;

    @SerializedName("userId")
    private String userId;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("description")
    private String description;

    /**
     * Typed as JsonElement so any JSON shape, such as an array or a string, parses without error;
     * getMetadata filters it.
     */
    @SerializedName("metadata")
    private JsonElement metadata;

    /**
     * Boxed Booleans stay null when the key is missing, so callers must handle null as well as
     * true and false.
     */
    @SerializedName("isDeleted")
    private Boolean isDeleted;

    @SerializedName("isBrand")
    private Boolean isBrand;

    @SerializedName("isGlobalBan")
    private Boolean isGlobalBan;

    @SerializedName("avatarFileId")
    private String avatarFileId;

    @SerializedName("avatarCustomUrl")
    private String avatarCustomUrl;

    /**
     * A primitive that reads 0 when absent, unlike the Boolean flags.
     */
    @SerializedName("flagCount")
    private int flagCount;

    @SerializedName("path")
    private String path;

    @SerializedName("hashFlag")
    private EkoFlag flag;

    @SerializedName("roles")
    private AmityRoles roles;

    @SerializedName("permissions")
    private AmityPermissions permissions;

    public String getAvatarCustomUrl() {
        return avatarCustomUrl;
    }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    public int getFlagCount() {
        return flagCount;
    }

    public JsonObject getMetadata() {
        // Only a JSON object is returned: {"a":1} comes back as that object, while [1], "x" or a
        // missing value gives null.
        if (metadata != null && metadata instanceof JsonObject) {
            return metadata.getAsJsonObject();
        }
        return null;
    }

    public String getMid() {
        // Returns an empty string when _id was absent.
        return mid != null ? mid : "";
    }

    public String getPath() {
        return path != null ? path : "";
    }

    public AmityPermissions getPermissions() {
        return permissions;
    }

    public AmityRoles getRoles() {
        return roles;
    }

    public String getUserId() {
        return userId;
    }

    @Nullable
    public Boolean isBrand() {
        return isBrand;
    }

    @Nullable
    public Boolean isDeleted() {
        return isDeleted;
    }

    @Nullable
    public Boolean isGlobalBan() {
        return isGlobalBan;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
