/*
 * Stores and reads community rows in the community table. Reads come in two forms: Flowables that
 * emit again when the table changes, and plain entities for lookups on the calling thread. Each
 * public wrapper forwards to an abstract query method that Room implements. Every insert or
 * update, single or list, also reconciles that community's category rows through the category DAO
 * inside the same transaction. The joined-flag update is what EkoCommunityMembershipDao calls when
 * the current user's membership is stored.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoCommunityDao extends EkoObjectDao<CommunityEntity> {

  /**
   * Taken from the database singleton when the DAO is constructed, so UserDatabase.get() must
   * already return a usable instance at that point; all four write overrides hand it to
   * EkoCategoryDao.update.
   */
  private final EkoCommunityWithCategoryDao communityWithCategoryDao =
      UserDatabase.get().communityWithCategoryDao();

  /**
   * Matches the communityId column, whereas getByIdNowImpl and the list lookups match the id
   * column.
   */
  @Query("SELECT * from community WHERE communityId = :id")
  public abstract Flowable<CommunityEntity> getByCommunityIdImpl(String id);

  /**
   * Filters on the id column, not on communityId.
   */
  @Query("SELECT * from community WHERE id in (:ids)")
  public abstract Flowable<List<CommunityEntity>> observeByCommunityIdsImpl(List<String> ids);

  public Flowable<CommunityEntity> getByCommunityId(String id) {
    return getByCommunityIdImpl(id);
  }

  @Query("SELECT * from community WHERE id = :id")
  public abstract CommunityEntity getByIdNowImpl(String id);

  @Override
  public CommunityEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Override
  @Transaction
  public void insert(@NonNull CommunityEntity item) {
    // The base row is written first and the category rows are reconciled after it; @Transaction
    // makes both commit or roll back together.
    super.insert(item);
    EkoCategoryDao.update(item, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  @Transaction
  public void update(@NonNull CommunityEntity item) {
    super.update(item);
    EkoCategoryDao.update(item, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  @Query("DELETE from community")
  public abstract void deleteAll();

  @Query("SELECT * from community WHERE id in (:ids)")
  public abstract List<CommunityEntity> getByIdsNowImpl(List<String> ids);

  public List<CommunityEntity> getByIdNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  /**
   * Three exclusive branches chosen by flags: a given community id returns only that community;
   * otherwise an active filter returns rows whose isJoined equals the bound value; otherwise all
   * rows, or only joined rows when isMemberFilter is 1. The inner join with category drops
   * communities that have no category row and repeats a community once per category row. Results
   * are newest first, then paged by limit and offset.
   */
  @Query(
      "SELECT community.* FROM community INNER JOIN category on community.communityId"
          + " ==category.communityId WHERE (:hasCommunityId==1 AND community.communityId == "
          + ":communityId) OR(:hasCommunityId==0 AND :hasFilter==1 AND"
          + " community.isJoined==:isJoined)OR (:hasCommunityId==0 AND :hasFilter==0 AND"
          + " ((CASE WHEN :isMemberFilter==1 THEN community.isJoined==1 ELSE 1==1 "
          + "END))) ORDER BY community.createdAt DESC LIMIT:limit OFFSET:offset")
  public abstract Flowable<CommunityEntity> getLatestCommunityImpl(Boolean hasCommunityId, String communityId, Boolean hasFilter, Boolean isMemberFilter, Boolean isJoined, int limit, int offset, DateTime toDateTime);

  public Flowable<CommunityEntity> getLatestCommunity(String communityId , AmityCommunityFilter filter , Boolean isJoined , int limit, int offset, DateTime toDateTime) {
    // Example: communityId "" with filter MEMBER gives hasCommunityId false, hasFilter true and
    // isMemberFilter true, so the second branch applies and isJoined alone decides which rows
    // match. With filter ALL, hasFilter and isMemberFilter are both false, so the third branch
    // returns every row.
    return getLatestCommunityImpl(!communityId.isEmpty(),communityId,filter != AmityCommunityFilter.ALL,filter == AmityCommunityFilter.MEMBER,isJoined,limit,offset,toDateTime);
  }

  /**
   * Only ever sets the flag to 1; nothing in this DAO clears it.
   */
  @Query("UPDATE community SET isJoined = 1 where communityId = :communityId")
  public abstract void updateIsJoinedImpl(String communityId);

  @Transaction
  public void updateIsJoined(String communityId) {
    updateIsJoinedImpl(communityId);
  }

  @Query("DELETE from community WHERE communityId = :id")
  public abstract Completable deleteByCommunityIdImpl(String id);

  public Completable deleteByCommunityId(String id) {
    return deleteByCommunityIdImpl(id);
  }

  @Override
  @Transaction
  public void insert(@NonNull List<? extends CommunityEntity> communities) {
    // Same order as the single-item insert: the base rows first, then category reconciliation for
    // every community in the list, all in one transaction.
    super.insert(communities);
    EkoCategoryDao.update(communities, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  @Transaction
  public void update(@NonNull List<? extends CommunityEntity> communities) {
    super.update(communities);
    EkoCategoryDao.update(communities, communityWithCategoryDao, EkoCategoryEntity::create);
  }
}
