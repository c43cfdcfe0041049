/*
 * Room DAO for community_role whose one query deletes a user's roles in a community that are
 * absent from the given array; an empty array deletes them all.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;

@Dao
public abstract class EkoCommunityRoleDao
    extends EkoRoleDao<CommunityMembershipRoleEntity> {

  @Override
  @Query("DELETE from community_role where communityId = :communityId and userId "
      + "= :userId and roleName not in (:userRoles)")
  public abstract void retainAll(String communityId, String userId, String[] userRoles);

}
