/*
 * Represents one comment or reply. Its server fields are immutable values set in the constructor.
 * A second group of fields (mentionees, latest replies, own reactions, flag, creator user and
 * attachments) starts empty, false or null and is filled later through setters. The ReactorObject
 * methods expose the comment id as its identity and updatedAt as its change time. Nested types
 * give the row sync state, the content kind, what the comment is attached to (Reference), where
 * that content is published (Target) and image attachments (Attachment). Target.COMMUNITY likewise
 * starts with only the member id and gets its member object through a setter.
 */
package com.elvivik.socialcloud.sdk.model.social.comment;

import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee;
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage;
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser;
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember;
import com.syvavia.ekosdk.ReactorObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;

import java.util.Collections;
import java.util.List;

/**
 * A comment (or reply) on a post, story or content as the SDK hands it out; CommentComposerUseCase
 * fills its replies, reactions, flag, user, mentionee users, attachments and community member.
 * Written in Java so that callers may use both the getter and the property form.
 */
public class AmityComment implements ReactorObject {

    private final String commentId;
    private final String referenceType;
    private final String referenceId;
    private final String creatorId;
    private final String parentId;
    private final JsonObject data;
    private final JsonArray rawAttachments;
    private final JsonObject metadata;
    private final boolean isDeleted;
    private final DateTime editedAt;
    private final DateTime createdAt;
    private final DateTime updatedAt;
    private final Target target;
    private List<AmityMentionee> mentionees;
    /**
     * The fields filled later start as empty immutable lists, or false and null for the flag and
     * the user. A getter called before its setter returns that empty value, and adding to one of
     * these lists throws UnsupportedOperationException.
     */
    private List<AmityComment> latestReplies = Collections.emptyList();
    private List<String> myReactions = Collections.emptyList();
    private boolean isFlaggedByMe;
    private AmityUser user;
    private List<Attachment> attachments = Collections.emptyList();

    public AmityComment(String commentId, String referenceType, String referenceId,
                        String creatorId, String parentId, JsonObject data,
                        JsonArray rawAttachments, JsonObject metadata, boolean isDeleted,
                        DateTime editedAt, DateTime createdAt, DateTime updatedAt, Target target,
                        List<AmityMentionee> mentionees) {
        this.commentId = commentId;
        this.referenceType = referenceType;
        this.referenceId = referenceId;
        this.creatorId = creatorId;
        this.parentId = parentId;
        this.data = data;
        // A null array becomes an empty JsonArray, so getRawAttachments never returns null for a
        // comment built through this constructor.
        this.rawAttachments = rawAttachments != null ? rawAttachments : new JsonArray();
        this.metadata = metadata;
        this.isDeleted = isDeleted;
        this.editedAt = editedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.target = target;
        // Null mentionees become an empty immutable list; setMentionees later replaces the list
        // with whatever it is given.
        this.mentionees = mentionees != null ? mentionees : Collections.emptyList();
    }

    public String getCommentId() { return commentId; }

    public String getReferenceType() { return referenceType; }

    public String getReferenceId() { return referenceId; }

    public String getCreatorId() { return creatorId; }

    public String getParentId() { return parentId; }

    public JsonObject getData() { return data; }

    /** The attachments as sent: a JSON array of {type, fileId} objects. */
    public JsonElement getRawAttachments() { return rawAttachments; }

    public JsonObject getMetadata() { return metadata; }

    public boolean isDeleted() { return isDeleted; }

    public DateTime getEditedAt() { return editedAt; }

    public DateTime getCreatedAt() { return createdAt; }

    public DateTime getUpdatedAt() { return updatedAt; }

    public Target getTarget() { return target; }

    public List<AmityMentionee> getMentionees() { return mentionees; }

    public void setMentionees(List<AmityMentionee> mentionees) { this.mentionees = mentionees; }

    public List<AmityComment> getLatestReplies() { return latestReplies; }

    public void setLatestReplies(List<AmityComment> latestReplies) { this.latestReplies = latestReplies; }

    public List<String> getMyReactions() { return myReactions; }

    public void setMyReactions(List<String> myReactions) { this.myReactions = myReactions; }

    public boolean isFlaggedByMe() { return isFlaggedByMe; }

    public void setFlaggedByMe(boolean flaggedByMe) { this.isFlaggedByMe = flaggedByMe; }

    /**
     * Returns the user stored by setUser, which is null until that setter runs, while creatorId
     * above is known from construction.
     */
    public AmityUser getCreator() { return user; }

    public void setUser(AmityUser user) { this.user = user; }

    public List<Attachment> getAttachments() { return attachments; }

    public void setAttachments(List<Attachment> attachments) { this.attachments = attachments; }

    /**
     * The comment id serves as this object's ReactorObject identity and updatedAt below as its
     * change time, and both are fixed at construction.
     */
    @Override
    public String uniqueId() { return commentId; }

    @Override
    public DateTime updatedAt() { return updatedAt; }

    /** Sync state of a comment row (the comment DAO's SQL names 'syncing', 'synced', 'failed'). */
    public enum State {
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        private final String stateName;

        State(String stateName) { this.stateName = stateName; }

        public String getStateName() { return stateName; }
    }

    /** The kind of a comment's content; apiKey is the comment's dataType. */
    public enum DataType {
        TEXT("text"),
        IMAGE("image");

        private final String apiKey;

        DataType(String apiKey) { this.apiKey = apiKey; }

        public String getApiKey() { return apiKey; }
    }

    /** What a comment is attached to. */
    public abstract static class Reference {
        private final String referenceType;
        private final String referenceId;

        /**
         * The constructor is package-private, so outside this package a Reference is made only
         * through nested subclasses such as STORY.
         */
        Reference(String referenceType, String referenceId) {
            this.referenceType = referenceType;
            this.referenceId = referenceId;
        }

        public String getReferenceType() { return referenceType; }

        public String getReferenceId() { return referenceId; }

        public static final class STORY extends Reference {
            /**
             * STORY fixes referenceType to "story", so its getStoryId and getReferenceId return
             * the same id.
             */
            public STORY(String storyId) { super("story", storyId); }

            public String getStoryId() { return getReferenceId(); }
        }

        @Override
        public boolean equals(Object other) {
            // Only the two strings are compared, not the subclass: new STORY("s1") equals any
            // Reference whose type is "story" and whose id is "s1".
            return other instanceof Reference
                    && ((Reference) other).referenceType.equals(referenceType)
                    && ((Reference) other).referenceId.equals(referenceId);
        }

        /**
         * The hash is built from the same two strings as equals (the type's hash times 31 plus the
         * id's hash), so equal references hash alike.
         */
        @Override
        public int hashCode() { return referenceType.hashCode() * 31 + referenceId.hashCode(); }
    }

    /** Where the commented content is published. */
    public abstract static class Target {

        /** A comment in a community: its creator's membership there. */
        public static final class COMMUNITY extends Target {
            private final String targetCommunityId;
            private final String creatorCommunityMemberId;
            /**
             * Not final, and null until setCreatorCommunityMember runs, while
             * creatorCommunityMemberId is set at construction.
             */
            private AmityCommunityMember creatorCommunityMember;

            public COMMUNITY(String targetCommunityId, String creatorCommunityMemberId) {
                this.targetCommunityId = targetCommunityId;
                this.creatorCommunityMemberId = creatorCommunityMemberId;
            }

            public String getTargetCommunityId() { return targetCommunityId; }

            public String getCreatorCommunityMemberId() { return creatorCommunityMemberId; }

            public AmityCommunityMember getCreatorCommunityMember() { return creatorCommunityMember; }

            public void setCreatorCommunityMember(AmityCommunityMember member) { this.creatorCommunityMember = member; }
        }

        /** Any other target (a user's feed, content). */
        public static final class UNKNOWN extends Target {
        }
    }

    /** A file attached to a comment. */
    public abstract static sealed class Attachment permits Attachment.IMAGE {
        /**
         * Sealed with IMAGE as its only permitted subclass, so every Attachment is an IMAGE and
         * its dataType is IMAGE.
         */
        private final DataType dataType;

        Attachment(DataType dataType) { this.dataType = dataType; }

        public DataType getDataType() { return dataType; }

        public static final class IMAGE extends Attachment {
            private final String fileId;
            private final AmityImage image;

            public IMAGE(String fileId, AmityImage image) {
                // The subclass always tags itself DataType.IMAGE and stores the file id and image
                // as given.
                super(DataType.IMAGE);
                this.fileId = fileId;
                this.image = image;
            }

            public String getFileId() { return fileId; }

            public AmityImage getImage() { return image; }
        }
    }
}
