/*
 * Represents a user's named reaction on a referenced item as a Room entity built on EkoObject.
 * Identity comes from four fields, referenceType, referenceId, reactionName and userId: equals,
 * hashCode and getId all use just these, so reactionId and the timestamps never affect equality.
 * The factories turn the AmityReactionReferenceType enum into its string value before storing it.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType;
import com.syvavia.ekosdk.EkoObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

import org.joda.time.DateTime;

@Entity
public class EkoReactionEntity extends EkoObject {

    public static final String REACTION_PREFIX = "!";

    private String reactionId;

    @NonNull
    private String referenceType;

    @NonNull
    private String referenceId;

    @NonNull
    private String reactionName;

    @NonNull
    private String userId;

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public EkoReactionEntity() {

    }

    public EkoReactionEntity(@NonNull String reactionId, @NonNull String referenceType,
                             @NonNull String referenceId, @NonNull String reactionName, @NonNull String userId, DateTime createdAt, DateTime updatedAt) {
        this.reactionId = reactionId;
        this.referenceType = referenceType;
        this.referenceId = referenceId;
        this.reactionName = reactionName;
        this.userId = userId;
        // Timestamps go to setters inherited from EkoObject, not to fields of this class.
        setCreatedAt(createdAt);
        setUpdatedAt(updatedAt);
    }

    public static EkoReactionEntity create(@NonNull String reactionId,
                                           @androidx.annotation.NonNull AmityReactionReferenceType reactionReferenceType,
                                           @NonNull String referenceId, @NonNull String reactionName, @NonNull String userId, DateTime createdAt, DateTime updatedAt) {
        // Stores the enum's getValue() string, the same form setReferenceType(String) accepts.
        return new EkoReactionEntity(reactionId, reactionReferenceType.getValue(), referenceId, reactionName, userId, createdAt, updatedAt);
    }

    public static EkoReactionEntity createReaction(@NonNull String reactionId, @NonNull AmityReactionReferenceType reactionReferenceType, @NonNull String referenceId, @NonNull String reactionName, @androidx.annotation.NonNull String userId, @Nullable DateTime createdAt, @Nullable DateTime updatedAt) {
        // Same as create, with identical arguments.
        return EkoReactionEntity.create(reactionId, reactionReferenceType, referenceId, reactionName, userId, createdAt, updatedAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        // Comparing classes exactly, not with instanceof, means an instance of a subclass is never
        // equal to a plain EkoReactionEntity.
        if (obj.getClass() != getClass()) {
            return false;
        }
        EkoReactionEntity entity = (EkoReactionEntity) obj;
        // reactionId is left out, so two reactions with different ids but the same type,
        // reference, name and user are equal.
        return Objects.equal(referenceType, entity.referenceType) &&
                Objects.equal(referenceId, entity.referenceId) &&
                Objects.equal(reactionName, entity.reactionName) &&
                Objects.equal(userId, entity.userId);
    }

    @Override
    public String getId() {
        // Concatenates the four identity fields with no separator; for referenceType "post",
        // referenceId "p1", reactionName "like" and userId "u1" the id is "postp1likeu1".
        return referenceType + referenceId + reactionName + userId;
    }

    @NonNull
    public String getReactionId() {
        return reactionId;
    }

    @NonNull
    public String getReactionName() {
        return reactionName;
    }

    @NonNull
    public String getReferenceId() {
        return referenceId;
    }

    @NonNull
    public String getReferenceType() {
        return referenceType;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal entities get equal hash codes;
        // Arrays.hashCode counts a null field as zero.
        return Arrays.hashCode(new Object[]{referenceType, referenceId, reactionName, userId});
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

    public void setReactionName(@NonNull String reactionName) {
        this.reactionName = reactionName;
    }

    public void setReferenceId(@NonNull String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceType(@NonNull String referenceType) {
        this.referenceType = referenceType;
    }

    /**
     * Overload that stores the enum's string value, matching what create does.
     */
    public void setReferenceType(@NonNull AmityReactionReferenceType reactionReferenceType) {
        this.referenceType = reactionReferenceType.getValue();
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Output lists the four identity fields only; reactionId and the timestamps are omitted.
        MoreObjects.ToStringHelper reactionToString = MoreObjects.toStringHelper(this);
        reactionToString.add("referenceType", this.referenceType);
        reactionToString.add("referenceId", this.referenceId);
        reactionToString.add("reactionName", this.reactionName);
        reactionToString.add("userId", this.userId);
        return reactionToString.toString();
    }
}
