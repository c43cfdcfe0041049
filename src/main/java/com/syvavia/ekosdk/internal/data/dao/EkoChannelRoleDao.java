/*
 * Room DAO for channel_role rows; it supplies only retainAll, which prunes a member's roles in one
 * channel down to a given set of names.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;

@Dao
public abstract class EkoChannelRoleDao extends EkoRoleDao<ChannelMembershipRoleEntity> {

    /**
     * Deletes each role row of this user in this channel whose roleName is missing from roleNames;
     * listed names that have no row are not created here.
     */
    @Override
    @Query("DELETE from channel_role where channelId = ? and userId = ? and roleName not in (:list)")
    public abstract void retainAll(
            @NonNull String channelId,
            @NonNull String userId,
            @NonNull String[] roleNames
    );
}
