/*
 * Reads and deletes rows of the reaction table, which are keyed by reference type and id, reaction
 * name and user id. Most public methods delegate straight to an Impl query. getLatestReaction
 * chooses between two queries depending on whether a reaction name is given, and
 * getAllMyReactionsByReferenceTypeAndReferenceIdNow supplies the current client's user id.
 * Flowable and Maybe results are observed, while List and void methods run synchronously on the
 * calling thread.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import org.joda.time.DateTime;

@Dao
abstract public class EkoReactionDao extends EkoObjectDao<EkoReactionEntity> {

    public EkoReactionDao() {
    }


    @Override
    @Query("DELETE FROM reaction")
    public abstract void deleteAll();

    @Override
    @Delete
    public abstract void delete(EkoReactionEntity ekoReactionEntity);

    /**
     * Returns the newest reaction with this name updated strictly after startDate; a row updated
     * exactly at startDate is excluded.
     */
    @Query("SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND updatedAt > ? ORDER BY updatedAt DESC LIMIT 1")
    abstract public Flowable<EkoReactionEntity> getLatestReactionImpl(String referenceType, String referenceId, String reactionName, DateTime startDate);

    @Query("SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND updatedAt > ? ORDER BY updatedAt DESC LIMIT 1")
    abstract public Flowable<EkoReactionEntity> getLatestReactionWithoutReactionNameImpl(String referenceType, String referenceId, DateTime startDate);

    /**
     * Removes only rows that match all four values; a null argument matches no row, because "=
     * NULL" is never true in SQL.
     */
    @Query("DELETE FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND userId = ?")
    abstract public void deleteByPrimaryKeyImpl(String referenceType, String referenceId, String reactionName, String userId);


    public void deleteByPrimaryKey(String referenceType, String referenceId, String reactionName, String userId) {
        deleteByPrimaryKeyImpl(referenceType, referenceId, reactionName, userId);
    }

    @Query("DELETE FROM reaction WHERE referenceType = ? AND referenceId = ? AND userId = ?")
    abstract public void deleteByReferenceIdAndUserIdImpl(String referenceType, String referenceId,
                                                          String userId);

    public void deleteByReferenceIdAndUserId(String referenceType, String referenceId, String userId) {
        deleteByReferenceIdAndUserIdImpl(referenceType, referenceId, userId);
    }

    /**
     * Removes the reactions of every user on the reference.
     */
    @Query("DELETE FROM reaction WHERE referenceType = ? AND referenceId = ?")
    abstract public void deleteByReferenceIdImpl(String referenceType, String referenceId);

    public void deleteByReferenceId(String referenceType, String referenceId) {
        deleteByReferenceIdImpl(referenceType, referenceId);
    }

    /**
     * Newest first by createdAt.
     */
    @Query("SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? ORDER BY createdAt DESC")
    abstract public List<EkoReactionEntity> getAllByReferenceTypeAndReferenceId(String referenceType, String referenceId);

    @Query("SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND userId = ?")
    abstract public List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(String referenceType, String referenceId, String userId);

    public List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNow(String referenceType, String referenceId) {
        // Uses the current client's user id; if that is null, the query matches no row and the
        // list is empty.
        return getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(referenceType, referenceId, AmityCoreClient.INSTANCE.getUserId());
    }

    /**
     * The anchor's createdAt is found by a subquery that spans all references. The anchor itself
     * and rows with an equal createdAt are excluded. An unknown reactionId makes the subquery
     * NULL, so the list comes back empty.
     */
    @Query("SELECT * FROM reaction WHERE createdAt > (SELECT createdAt FROM reaction WHERE reactionId = ?) ORDER BY createdAt ASC")
    abstract public List<EkoReactionEntity> getAllAfterReactionId(String reactionId);

    /**
     * Ordered descending, so the reaction just before the anchor comes first.
     */
    @Query("SELECT * FROM reaction WHERE createdAt < (SELECT createdAt FROM reaction WHERE reactionId = ?) ORDER BY createdAt DESC")
    abstract public List<EkoReactionEntity> getAllBeforeReactionId(String reactionId);

    /**
     * Both bounds are inclusive, so both anchor reactions are returned; if the start anchor's
     * createdAt is later than the end anchor's, no row matches.
     */
    @Query("SELECT * FROM reaction WHERE createdAt >= (SELECT createdAt FROM reaction WHERE reactionId = ?) AND createdAt <= (SELECT createdAt FROM reaction WHERE reactionId = ?) ORDER BY createdAt ASC")
    abstract public List<EkoReactionEntity> getAllBetweenReactionId(String startReactionId, String endReactionId);

    /**
     * The Maybe completes empty when no row matches.
     */
    @Query("SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND userId = ? LIMIT 1")
    abstract public Maybe<EkoReactionEntity> getReactionByReferenceAndReactionNameImpl(String referenceType, String referenceId, String reactionName, String userId);


    public Maybe<EkoReactionEntity> getReactionByReferenceAndReactionName(String referenceType, String referenceId, String reactionName, String userId) {
        return getReactionByReferenceAndReactionNameImpl(referenceType, referenceId, reactionName, userId);

    }

    /**
     * A null or an empty name both select the query without a name filter. For example, "like"
     * uses getLatestReactionImpl, while "" yields the latest reaction of any name on the
     * reference.
     */
    public Flowable<EkoReactionEntity> getLatestReaction(String referenceType, String referenceId, @Nullable String reactionName, DateTime startDate) {
        if (reactionName != null && !reactionName.isEmpty()) {
            return getLatestReactionImpl(referenceType, referenceId, reactionName, startDate);
        } else {
            return getLatestReactionWithoutReactionNameImpl(referenceType, referenceId, startDate);
        }
    }
}
