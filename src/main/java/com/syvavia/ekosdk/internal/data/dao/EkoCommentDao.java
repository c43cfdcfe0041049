/*
 * Room DAO for comments, with reactive, paged and blocking reads plus bulk soft-delete and
 * sync-state updates. Most listing queries inner-join comment_flag on commentId, so a comment
 * without a flag row does not appear in them, while the plain by-id and by-ids lookups read
 * comment alone. Public wrappers convert AmityCommentSortOption into the boolean used by a
 * two-CASE ORDER BY and choose between the parent-filtered and top-level variant of a query. The
 * "after" methods first look up an anchor comment's createdAt with a blocking query and then
 * observe comments created after it.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption;
import com.syvavia.ekosdk.internal.entity.CommentEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoCommentDao extends EkoObjectDao<CommentEntity> {

    /**
     * Sets commentId to itself, so nothing changes, but the row counts as updated and Room re-runs
     * the Flowable and paged queries on the comment table.
     */
    @Query("UPDATE comment set commentId = commentId where commentId = ?")
    public abstract void updateComment(String commentId);

    /**
     * Returns a Completable, so Room runs the update only when it is subscribed; the row stays in
     * the table with isDeleted set.
     */
    @Query("UPDATE comment set isDeleted = 1 where commentId = ?")
    public abstract Completable softDeleteById(String commentId);

    @Query("DELETE from comment where commentId = ?")
    public abstract Completable deleteById(String commentId);

    /**
     * Blocking lookup behind getCommentOffsetTime; the result goes through whatever DateTime
     * converter the database registers.
     */
    @Deprecated
    @Query("SELECT createdAt from comment where commentId = ?")
    public abstract DateTime getCommentCreatedTime(String commentId);

    @Override
    @Query("DELETE from comment")
    public abstract void deleteAll();

    /**
     * Applies to every comment in the table, whatever its reference, whose createdAt is strictly
     * later, so a comment with exactly that time is left unchanged.
     */
    @Query("UPDATE comment set isDeleted = 1 where createdAt > ?")
    public abstract void markAllDeletedAfterCreatedAt(DateTime createdAt);

    /**
     * Mirror of markAllDeletedAfterCreatedAt: only strictly earlier createdAt values are marked.
     */
    @Query("UPDATE comment set isDeleted = 1 where createdAt < ?")
    public abstract void markAllDeletedBeforeCreatedAt(DateTime createdAt);

    /**
     * Sorting uses two CASE terms: with the flag 1 the first term yields createdAt and the second
     * NULL, giving ascending order; with 0 the roles swap and the order is descending.
     */
    @Query("SELECT comment.* from comment where comment.commentId in (:list)  order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc")
    public abstract Flowable<List<CommentEntity>> getAllByIdsImpl(List<String> commentIds, Boolean sortByCreatedAsc);

    /**
     * Sorts oldest first for FIRST_CREATED and newest first for any other option.
     */
    public Flowable<List<CommentEntity>> getAllByIds(List<String> commentIds, AmityCommentSortOption option) {
        return getAllByIdsImpl(commentIds, isSortByCreatedACS(option));
    }

    /**
     * The first argument, named channelId, is compared with comment.referenceType. The isDeleted
     * test compares the column with itself when includeDeleted is null, applying no filter;
     * otherwise only rows whose isDeleted equals the given value pass.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.referenceId = ? and comment.parentId = ? and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc")
    public abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String channelId, String referenceId, String parentId, Boolean includeDeleted, Boolean sortByCreatedAsc);

    /**
     * Top-level variant: it tests parentId is null instead of comparing it with a bound value.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.referenceId = ? and comment.parentId is null and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc")
    public abstract DataSource.Factory<Integer, CommentEntity> getAllByParentIdImpl(String channelId, String referenceId, Boolean includeDeleted, Boolean sortByCreatedAsc);

    /**
     * A null parentId is routed to the "is null" query, because "parentId = NULL" matches no row
     * in SQL and would return nothing.
     */
    public DataSource.Factory<Integer, CommentEntity> getAllByParentId(String channelId, String referenceId, String parentId, Boolean includeDeleted, AmityCommentSortOption option) {
        if(parentId!=null){ return getAllByParentIdImpl(channelId, referenceId, parentId, includeDeleted, isSortByCreatedACS(option)); }
        return getAllByParentIdImpl(channelId, referenceId,includeDeleted, isSortByCreatedACS(option));
    }

    /**
     * Has no parentId condition, so top-level comments and replies are paged together.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ?  and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.referenceId = ? and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc")
    public abstract DataSource.Factory<Integer, CommentEntity> getAllImpl(String channelId, String referenceId, Boolean includeDeleted, Boolean sortByCreatedAsc);

    /**
     * Passes the arguments straight through, apart from turning the sort option into the ascending
     * flag.
     */
    public DataSource.Factory<Integer, CommentEntity> getAll(String channelId, String referenceId, Boolean includeDeleted, AmityCommentSortOption option) {
        return getAllImpl(channelId, referenceId,includeDeleted, isSortByCreatedACS(option));
    }

    /**
     * Reads comment alone, so comments with no comment_flag row are still returned; an empty id
     * list gives an empty list.
     */
    @Query("SELECT * from comment where comment.commentId IN (:list)")
    public abstract Flowable<List<CommentEntity>> getByCommentIdsImpl(List<String> commentIds);

    public Flowable<List<CommentEntity>> getByCommentIds(List<String> commentIds) {
        return getByCommentIdsImpl(commentIds);
    }

    /**
     * Needs a matching comment_flag row because of the join; the flag columns are aliased with a
     * flag_ prefix for the entity's mapping.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.commentId = ? and comment.commentId = comment_flag.commentId LIMIT 1")
    public abstract Flowable<CommentEntity> getByIdImpl(String commentId);

    public Flowable<CommentEntity> getById(String commentId) {
        return getByIdImpl(commentId);
    }

    /**
     * Reads comment alone, so unlike getByIdImpl it finds a comment that has no flag row; returns
     * null when the id is unknown.
     */
    @Query("SELECT * from comment where comment.commentId = ? LIMIT 1")
    public abstract CommentEntity getByIdNowImpl(String id);

    @NonNull
    @Query("SELECT * from comment where commentId IN (:ids)")
    public abstract List<CommentEntity> getByIdsNowImpl(List<String> ids);

    @Override
    @NonNull
    public List<CommentEntity> getByIdsNow(@NonNull List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    /**
     * Child-comment query: the newest row by createdAt that is not listed in amity_paging_id for
     * the bound hash and nonce.
     */
    @Query("SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.parentId = ? and comment.updatedAt > ? and comment.commentId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by comment.createdAt  desc limit 1")
    public abstract Flowable<CommentEntity> getLatestChildCommentImpl(String channelId, String referenceId, String parentId, Boolean includeDeleted, int limit, int offset, DateTime time);

    /**
     * Top-level counterpart of the child query, ordered by updatedAt rather than createdAt.
     */
    @Query("SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.isDeleted = (case when ? is null then isDeleted else ? end) and comment.parentId is null and comment.updatedAt > ? and comment.commentId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by comment.updatedAt  desc limit 1")
    public abstract Flowable<CommentEntity> getLatestParentCommentImpl(String channelId, String referenceId, Boolean includeDeleted, int limit, int offset, DateTime time);

    /**
     * Passes the time of this call as the DateTime argument and routes a null parentId to the
     * top-level query.
     */
    public Flowable<CommentEntity> getLatestComment(String channelId, String referenceId, @Nullable String parentId, Boolean includeDeleted, int limit, int offset) {
        if (parentId != null) {
            return getLatestChildCommentImpl(channelId, referenceId, parentId, includeDeleted, limit, offset, new DateTime());
        } else {
            return getLatestParentCommentImpl(channelId, referenceId, includeDeleted, limit, offset, new DateTime());
        }
    }

    /**
     * Returns up to five top-level, non-deleted comments that have a flag row, newest first.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.referenceType = ? and comment.referenceId = ? and comment.commentId = comment_flag.commentId and comment.isDeleted = 0 and comment.parentId is null order by createdAt DESC LIMIT 5")
    public abstract List<CommentEntity> getLatestCommentsImpl(String channelId, String referenceId);

    public List<CommentEntity> getLatestComments(String channelId, String referenceId) {
        return getLatestCommentsImpl(channelId, referenceId);
    }

    /**
     * Returns up to five replies in the requested order; it has no isDeleted test, so soft-deleted
     * replies are included.
     */
    @Query("SELECT comment.*, comment_flag.commentId as flag_commentId, comment_flag.flag as flag_flag, comment_flag.localFlag as flag_localFlag from comment, comment_flag where comment.parentId = ? and comment.referenceId = ? and comment.referenceType = ? and comment.commentId = comment_flag.commentId order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc LIMIT 5")
    public abstract List<CommentEntity> getLatestRepliesImpl(String channelId, String referenceId, String parentId, boolean sortByCreatedAsc);

    public List<CommentEntity> getLatestReplies(String channelId, String referenceId, String parentId, AmityCommentSortOption option) {
        return getLatestRepliesImpl(channelId, referenceId, parentId, isSortByCreatedACS(option));
    }

    /**
     * Does nothing when the anchor id has no row; otherwise marks every later comment deleted,
     * leaving the anchor itself as it is.
     */
    public void markAllDeletedAfterCommentId(String commentId) {
        CommentEntity comment = getByIdNow(commentId);
        if (comment != null) markAllDeletedAfterCreatedAt(comment.getCreatedAt());
    }

    /**
     * Same anchor lookup as markAllDeletedAfterCommentId; comments created strictly before the
     * anchor are marked.
     */
    public void markAllDeletedBeforeCommentId(String commentId) {
        CommentEntity comment = getByIdNow(commentId);
        if (comment != null) markAllDeletedBeforeCreatedAt(comment.getCreatedAt());
    }

    /**
     * Only comments created strictly after commentTime are emitted, so the anchor comment is not
     * among them.
     */
    @Query("SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.parentId = ? and comment.createdAt > ? order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc")
    public abstract Flowable<List<CommentEntity>> observeCommentAfterFilterByParentImpl(String channelId, String referenceId, String parentId, boolean sortByCreatedAsc, DateTime commentTime);

    @Query("SELECT * from comment where comment.referenceType = ? and comment.referenceId = ? and comment.createdAt > ? order by case when ? = 1 then comment.createdAt end asc, case when ? = 0 then comment.createdAt end desc")
    public abstract Flowable<List<CommentEntity>> observeCommentAfterImpl(String channelId, String referenceId, boolean sortByCreatedAsc, DateTime commentTime);

    @Override
    public CommentEntity getByIdNow(@NonNull String id) {
        return getByIdNowImpl(id);
    }

    /**
     * The anchor time is read by a blocking query on the calling thread before the Flowable is
     * built. A null commentId uses the current time, so only comments created after this call are
     * emitted. With filterByParent true, a null parentId matches nothing.
     */
    public Flowable<List<CommentEntity>> observeCommentAfter(String channelId, String referenceId, String parentId, boolean filterByParent, AmityCommentSortOption option, String commentId) {
        if (filterByParent) {
            return observeCommentAfterFilterByParentImpl(channelId, referenceId, parentId, isSortByCreatedACS(option), getCommentOffsetTime(commentId));
        } else {
            return observeCommentAfterImpl(channelId, referenceId, isSortByCreatedACS(option), getCommentOffsetTime(commentId));
        }
    }

    @Query("DELETE from comment where referenceId = ?")
    public abstract Completable deleteByReferenceId(String referenceId);

    /**
     * Every comment still in 'syncing' becomes 'failed'; rows in any other state are left alone.
     */
    @Query("UPDATE comment set syncState = 'failed' where syncState = 'syncing'")
    public abstract void initSyncStateOnStartup();

    /**
     * Drops the stored pages of comment queries (nonce 110 of CommentMediator), so comment pagers
     * fetch their first page again.
     */
    @Query("DELETE FROM amity_query_token WHERE nonce = 110")
    public abstract void deleteQueryTokens();

    /**
     * Only FIRST_CREATED maps to true; every other option, including null, gives false and so
     * newest-first order.
     */
    private Boolean isSortByCreatedACS(AmityCommentSortOption option) {
        return option == AmityCommentSortOption.FIRST_CREATED;
    }

    /**
     * Returns the current time when commentId is null; if the id has no row, the query result of
     * getCommentCreatedTime is passed on as it is.
     */
    private DateTime getCommentOffsetTime(String commentId) {
        if (commentId == null) return new DateTime();
        return getCommentCreatedTime(commentId);
    }
}
