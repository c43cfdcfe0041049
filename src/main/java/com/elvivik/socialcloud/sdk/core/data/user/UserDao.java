/*
 * Declares Room queries over the user table for reading one user, several users or a paged,
 * filtered list, and for deleting. Each abstract ...Impl method carries the SQL, and a public
 * method of the same stem forwards to it. Two of those forwarders fulfil the object DAO's
 * getByIdNow and getByIdsNow. Flowable results emit again when the table changes, while the Now
 * variants query once on the calling thread.
 */
package com.elvivik.socialcloud.sdk.core.data.user;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption;
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import co.elvivik.rxremotemediator.AmityPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class UserDao extends EkoObjectDao<UserEntity> implements AmityPagingDao<UserEntity> {

    /**
     * If no row matches, Room's Flowable of a single entity emits nothing for that state rather
     * than null.
     */
    @Query("SELECT * FROM user WHERE userId = :id")
    public abstract Flowable<UserEntity> getByIdImpl(String id);

    public Flowable<UserEntity> getById(String id) {
        return getByIdImpl(id);
    }

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM user WHERE userId = :id")
    public abstract UserEntity getByIdNowImpl(String id);

    @Override
    public UserEntity getByIdNow(@NotNull String id) {
        return getByIdNowImpl(id);
    }

    /**
     * Each id is bound as its own parameter. Ids with no row are simply absent, and rows are not
     * necessarily returned in ids order.
     */
    @Query("SELECT * FROM user WHERE userId IN (:ids)")
    public abstract List<UserEntity> getByIdsNowImpl(List<String> ids);

    @Override
    public List<UserEntity> getByIdsNow(@NotNull List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    @Query("SELECT * FROM user WHERE userId IN (:userIds)")
    public abstract Flowable<List<UserEntity>> getByUserIdsImpl(List<String> userIds);

    public Flowable<List<UserEntity>> getByUserIds(List<String> userIds) {
        return getByUserIdsImpl(userIds);
    }

    @Override
    @Query("DELETE FROM user")
    public abstract void deleteAll();

    @Query("DELETE FROM user WHERE userId = :id")
    public abstract void deleteById(String id);

    /**
     * Returns a list capped at one row, so a missing user shows up as an empty list instead of no
     * emission.
     */
    @Query("SELECT * FROM user WHERE userId = :userId LIMIT 1")
    public abstract Flowable<List<UserEntity>> observeUserImpl(String userId);

    public Flowable<List<UserEntity>> observeUser(@NotNull String userId) {
        return observeUserImpl(userId);
    }

    /**
     * With a non-null queryKey, displayName must start with it or contain a word starting with it
     * after a space. For example, "an" matches "Anna" and "Mary Ann", since SQLite LIKE ignores
     * ASCII case. A null queryKey disables the filter. Only rows tagged with the given
     * amity_paging_key are returned, ordered by amity_paging_id.
     */
    @Query("SELECT * FROM user WHERE ((:queryKey IS NOT NULL AND (displayName LIKE :queryKey || '%' OR displayName LIKE '% ' || :queryKey || '%')) OR :queryKey IS NULL) AND amity_paging_key = :key ORDER BY amity_paging_id ASC")
    public abstract PagingSource<Integer, UserEntity> getPagingSourceImpl(String queryKey, String key);

    /**
     * The sort option's API key picks which tagged set of rows is read; within that set the order
     * is still amity_paging_id.
     */
    public PagingSource<Integer, UserEntity> getPagingSource(String queryKey, @NotNull AmityUserSortOption sortBy) {
        return getPagingSourceImpl(queryKey, sortBy.getApiKey());
    }
}
