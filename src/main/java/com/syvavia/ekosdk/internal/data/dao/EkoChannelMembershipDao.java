/*
 * Room DAO for channel membership rows that also keeps the channel role and permission tables in
 * step with them. Reads come in two forms: Flowable queries that Room re-runs whenever
 * channel_membership changes, and blocking *Now queries that return the rows directly. Each of
 * update and both insert overloads writes the membership first and then passes the same entity to
 * EkoRoleDao.update and EkoPermissionDao.update, together with the role and permission DAOs
 * fetched in the constructor. The segment setters only ever raise their counters, and updateUser
 * rewrites rows unchanged so that observers of the table query again.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;
import androidx.room.Dao;
import co.elvivik.rxremotemediator.AmityPagingDao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoChannelMembershipDao extends EkoObjectDao<ChannelMembershipEntity> implements AmityPagingDao<ChannelMembershipEntity> {

    /**
     * Taken from the database once in the constructor and passed to EkoRoleDao.update on every
     * insert and update.
     */
    private final EkoChannelRoleDao channelRoleDao;

    private final EkoChannelPermissionDao channelPermissionDao;

    /**
     * Both helper DAOs come from whatever UserDatabase.get() returns at construction, so that call
     * has to yield a database before this DAO is first built.
     */
    public EkoChannelMembershipDao() {
        UserDatabase database = UserDatabase.get();
        this.channelRoleDao = database.channelRoleDao();
        this.channelPermissionDao = database.channelPermissionDao();
    }


    @Query("SELECT * from channel_membership where channelId = ?")
    public abstract Flowable<List<ChannelMembershipEntity>> getByChannelIdImpl(@NonNull String channelId);

    /**
     * Emits the whole member list of the channel and emits it again each time channel_membership
     * changes; an unknown channel gives an empty list.
     */
    public Flowable<List<ChannelMembershipEntity>> getByChannelId(@NonNull String channelId){
        return getByChannelIdImpl(channelId);
    }

    @Query("SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1")
    public abstract Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(@NonNull String channelId, @NonNull String userId);

    /**
     * Emits at most one membership for the channel and user pair; LIMIT 1 takes a single row if
     * several match.
     */
    public Flowable<ChannelMembershipEntity> getByChannelIdAndUserId(@NonNull String channelId,
                                                                     @NonNull String userId) {
        return getByChannelIdAndUserIdImpl(channelId, userId);
    }

    /**
     * Returns null when no row has this id.
     */
    @Override
    @Nullable
    @Query("SELECT * from channel_membership where id = ? LIMIT 1")
    public abstract ChannelMembershipEntity getByIdNow(@NonNull String id);
    /**
     * Ids without a row are simply missing from the result, so it can be shorter than the input;
     * an empty id list gives an empty result.
     */
    @Override
    @NonNull
    @Query("SELECT * from channel_membership where id IN (:id)")
    public abstract List<ChannelMembershipEntity> getByIdsNow(@NonNull List<String> id);

    @Query("SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1")
    public abstract ChannelMembershipEntity getByChannelIdAndUserIdNow(@NonNull String channelId, @NonNull String userId);

    @Query("SELECT * from channel_membership where channelId = ?")
    public abstract List<ChannelMembershipEntity> getByChannelIdNow(@NonNull String channelId);

    /**
     * Yields at most one row: the match with the newest updatedAt later than the given time. With
     * hasRoles set, the user must hold one of the given role names for this channel in
     * channel_role; with it unset the clause reduces to userId is not null. In the same way
     * hasUserIds chooses between comparing isMuted with filterByParticipation and accepting any
     * non-null isMuted.
     */
    @Query("SELECT * from channel_membership where channel_membership.channelId = :channelId and channel_membership.membership in (:userIds) and case when :hasUserIds then channel_membership.isMuted = :filterByParticipation else isMuted is not null end and case when :hasRoles then channel_membership.userId in (SELECT userId from channel_role where channelId = :channelId and roleName in (:roles)) else userId is not null end and channel_membership.updatedAt > :updatedAt order by channel_membership.updatedAt desc limit 1")
    public abstract Flowable<ChannelMembershipEntity> getLatestChannelMembershipImpl(
            @NonNull String channelId,
            @NonNull String[] userIds,
            @NonNull Boolean hasUserIds,
            @Nullable Boolean filterByParticipation,
            @NonNull Boolean hasRoles,
            @Nullable String[] roles,
            int limit,
            int offset,
            DateTime updatedAt);

    public Flowable<ChannelMembershipEntity> getLatestChannelMembership(
            @NonNull String channelId,
            @NonNull List<String> userIds,
            @Nullable Boolean filterByParticipation,
            @NonNull AmityRoles roles,
            int limit,
            int offset,
            DateTime updatedAt){

        // Turns the nullable participation filter and the role set into the flag-and-value pairs
        // the query expects. For example, filterByParticipation null gives hasUserIds false, and
        // an empty role set gives hasRoles false with an empty array, so neither of those filters
        // applies.
        return getLatestChannelMembershipImpl(
                channelId,
                userIds.toArray(new String[0]),
                filterByParticipation != null,
                filterByParticipation,
                !roles.get().isEmpty(),
                roles.get().toArray(new String[0]),
                limit,
                offset,
                updatedAt
        );
    }

    /**
     * Moves the marker forward only: a stored 5 with segment 8 becomes 8, while segment 3 leaves
     * it at 5, so an older segment arriving later cannot lower it. A stored NULL fails the
     * comparison and stays NULL.
     */
    @Query("UPDATE channel_membership set lastMentionedSegment = :segment where channelId = :channelId and userId = :userId and lastMentionedSegment < :segment")
    public abstract void updateLastMentionedSegment(String channelId, String userId, int segment);

    /**
     * Follows the same forward-only rule as updateLastMentionedSegment, applied to readToSegment.
     */
    @Query("UPDATE channel_membership set readToSegment = :segment where channelId = :channelId and userId = :userId and readToSegment < :segment")
    public abstract void updateReadToSegment(String channelId, String userId, int segment);

    @Query("UPDATE channel_membership set membership = :membership, isBanned = 1 where channelId = :channelId and userId = :userId")
    public abstract void updateMembership(String channelId, String userId, String membership);

    /**
     * Removes channel_membership rows only; the channel_role and channel_permission rows for the
     * channel are left in place.
     */
    @Query("DELETE from channel_membership where channelId = ?")
    public abstract void deleteAllFromChannel(String channelId);

    @Override
    @Query("DELETE from channel_membership")
    public abstract void deleteAll();


    // Keeps the role and permission tables in sync with the stored membership.
    @Override
    public void update(ChannelMembershipEntity membership) {
        // Writes the membership row first, then gives it to the role and permission helpers along
        // with factories that build their row entities.
        super.update(membership);
        EkoRoleDao.update(membership, channelRoleDao, ChannelMembershipRoleEntity::create);
        EkoPermissionDao.update(membership, channelPermissionDao, ChannelMembershipPermissionEntity::create);
    }

    @Override
    @Transaction
    public void insert(ChannelMembershipEntity membership) {
        // @Transaction makes the membership row and its role and permission changes commit
        // together; if any step throws, none of them is kept.
        super.insert(membership);
        EkoRoleDao.update(membership, channelRoleDao, ChannelMembershipRoleEntity::create);
        EkoPermissionDao.update(membership, channelPermissionDao, ChannelMembershipPermissionEntity::create);
    }

    @Override
    @Transaction
    public void insert(List<? extends ChannelMembershipEntity> membership) {
        // Works like the single insert but for a whole list in one transaction; each helper
        // receives the entire list.
        super.insert(membership);
        EkoRoleDao.update(membership, channelRoleDao, ChannelMembershipRoleEntity::create);
        EkoPermissionDao.update(membership, channelPermissionDao, ChannelMembershipPermissionEntity::create);
    }

    @Transaction
    public void updateUser(String userId) {
        updateUserImpl(userId);
    }

    /**
     * Sets userId to its own value, so no data changes, but the matching rows count as updated and
     * Room re-runs every Flowable that reads channel_membership.
     */
    @Query("UPDATE channel_membership set userId = :userId where userId = :userId")
    public abstract void updateUserImpl(String userId);
}
