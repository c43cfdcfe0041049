/*
 * Keeps community membership rows and their dependent tables in step. On each write the membership
 * row is stored first. Its role and permission rows are then reconciled through the role and
 * permission DAOs. If the membership belongs to the user the core client reports as current, the
 * community is marked joined through EkoCommunityDao. The reads include a paged member query that
 * filters by role through a join with community_role. The three companion DAOs are taken from the
 * database singleton once, at construction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import com.google.common.base.Objects;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

@Dao
public abstract class EkoCommunityMembershipDao
    extends EkoObjectDao<CommunityMembershipEntity> {

  private final EkoCommunityRoleDao communityRoleDao;
  private final EkoCommunityPermissionDao communityPermissionDao;
  private final EkoCommunityDao communityDao;

  /**
   * UserDatabase.get() must return a ready instance when this DAO is built, because the role,
   * permission and community DAOs are captured here once and reused by every write.
   */
  public EkoCommunityMembershipDao() {
    super();
    UserDatabase database = UserDatabase.get();
    communityRoleDao = database.communityRoleDao();
    communityPermissionDao = database.communityPermissionDao();
    communityDao = database.communityDao();
  }

  @Query("SELECT * from community_membership WHERE communityId =:communityId AND userId = :userId")
  public abstract CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(String communityId,
      String userId);

  public CommunityMembershipEntity getByCommunityIdAndUserIdNow(String communityId,
      String userId) {
    return getByCommunityIdAndUserIdNowImpl(communityId, userId);
  }

  @Query(
      "SELECT * from community_membership where communityId = :communityId AND userId = :userId")
  public abstract Flowable<CommunityMembershipEntity> getByIdImpl(String communityId, String userId);

  @Override
  @Query("DELETE from community_membership")
  public abstract void deleteAll();

  @Query(
      "DELETE FROM community_membership WHERE communityId = :communityId")
  public abstract void deleteByCommunityIdImpl(String communityId);

  @Transaction
  public void deleteByCommunityId(String communityId) {
    deleteByCommunityIdImpl(communityId);
  }

  public Flowable<CommunityMembershipEntity> getById(@NotNull String id,@NotNull String userId) {
    return getByIdImpl(id,userId);
  }

  @Query("SELECT * from community_membership WHERE id in (:ids)")
  public abstract List<CommunityMembershipEntity> getByIdsNowImpl(@NotNull List<String> ids);

  @Override
  public List<CommunityMembershipEntity> getByIdsNow(@NotNull List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  @Override
  @Delete
  public abstract void delete(CommunityMembershipEntity membership);

  /**
   * The left join yields one row per role held by each member. When hasRoles is 0 the role test is
   * skipped, and grouping by userId plus a constant folds each member into a single row. When
   * hasRoles is 1, a member is kept once per role found in roleNames. Example: a member holding
   * roles a and b appears twice for roleNames [a, b] and once with no role filter. Both community
   * ids are trimmed before the comparison, and only members in userIds are returned.
   */
  @Query(
      "SELECT community_membership.*  "
          + "FROM community_membership "
          + "LEFT JOIN community_role ON community_membership.communityId == community_role.communityId "
          + "AND community_membership.userId == community_role.userId "
          + "WHERE TRIM(community_membership.communityId) = TRIM(:communityId) "
          + "AND (:hasRoles == 0 OR TRIM(community_role.roleName) IN (:roleNames)) "
          + "AND community_membership.userId in (:userIds) "
          + "GROUP BY community_membership.userId, "
          + "CASE WHEN :hasRoles == 0 THEN 'UNIQUE' ELSE community_role.roleName END "
          + "ORDER BY createdAt DESC "
          + "LIMIT :limit OFFSET :offset")
  public abstract Flowable<CommunityMembershipEntity> getLatestCommunityMembershipImpl(String communityId, String[] userIds, Boolean hasRoles, String[] roleNames, int limit, int offset, DateTime toDateTime);

  public Flowable<CommunityMembershipEntity> getLatestCommunityMembership(String communityId,List<String> userIds,AmityRoles roles, int limit, int offset, DateTime toDateTime) {
    // The lists become arrays so Room can expand them into IN placeholders; hasRoles is true
    // whenever roles is not empty. An empty userIds array produces an empty IN list, so no member
    // matches.
    return getLatestCommunityMembershipImpl(communityId, userIds.toArray(new String[0]),!roles.isEmpty(),roles.get().toArray(new String[0]),limit,offset,toDateTime);
  }

  /**
   * Sets isSynced to 1 on every membership of the user across all communities; assigning updatedAt
   * its own value leaves it unchanged.
   */
  @Query(
      "UPDATE community_membership SET updatedAt = community_membership.updatedAt, isSynced = 1 WHERE userId = :userId")
  public abstract void updateUserImpl(String userId);

  @Transaction
  public void updateUser(String userId) {
    updateUserImpl(userId);
  }

  @Query("SELECT * from community_membership WHERE id = :id")
  public abstract CommunityMembershipEntity getByIdNowImpl(String id);

  @Override
  public CommunityMembershipEntity getByIdNow(@NotNull String id) {
    return getByIdNowImpl(id);
  }

  @Override
  @Transaction
  public void insert(CommunityMembershipEntity item) {
    // Order: membership row, then role rows, then permission rows, then the joined flag. The last
    // step runs only for the current user's membership and only ever sets the flag.
    super.insert(item);
    EkoRoleDao.update(item, communityRoleDao, CommunityMembershipRoleEntity::create);
    EkoPermissionDao.update(item, communityPermissionDao, CommunityMembershipPermissionEntity::create);
    updateIsJoined(item);
  }

  @Override
  public void update(CommunityMembershipEntity item) {
    // Runs the same four steps as insert, in the same order.
    super.update(item);
    EkoRoleDao.update(item, communityRoleDao, CommunityMembershipRoleEntity::create);
    EkoPermissionDao.update(item, communityPermissionDao, CommunityMembershipPermissionEntity::create);
    updateIsJoined(item);
  }

  @Override
  @Transaction
  public void insert(List<? extends CommunityMembershipEntity> items) {
    // Roles and permissions are reconciled for the whole list first; the joined flag is then
    // checked item by item, so each current-user membership in the list issues its own community
    // update.
    super.insert(items);
    EkoRoleDao.update(items, communityRoleDao, CommunityMembershipRoleEntity::create);
    EkoPermissionDao.update(items, communityPermissionDao, CommunityMembershipPermissionEntity::create);
    for (CommunityMembershipEntity communityMembershipEntity : items) {
      updateIsJoined(communityMembershipEntity);
    }
  }

  private void updateIsJoined(CommunityMembershipEntity item) {
    // Objects.equal treats two nulls as equal, so a null user id on the item matches a null client
    // user id.
    if(Objects.equal(item.getUserId(), AmityCoreClient.INSTANCE.getUserId())){
      communityDao.updateIsJoined(item.getCommunityId());
    }
  }
}
