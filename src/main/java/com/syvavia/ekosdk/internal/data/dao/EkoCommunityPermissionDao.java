/*
 * Room DAO for community_permission. Its one declared query deletes a user's permissions in a
 * community whose names are not in the given array. An empty array makes NOT IN () true in SQLite,
 * so every such permission is removed.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;

@Dao
public abstract class EkoCommunityPermissionDao
    extends EkoPermissionDao<CommunityMembershipPermissionEntity> {

  @Override
  @Query("DELETE from community_permission where communityId = :communityId and userId "
      + "= :userId and permissionName not in (:permissionNames)")
  public abstract void retainAll(String communityId, String userId,
      String[] permissionNames);

}
