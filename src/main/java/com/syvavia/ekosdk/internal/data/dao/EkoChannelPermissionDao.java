/*
 * Room DAO for channel_permission rows; it adds only the retainAll delete used when a member's
 * permissions are synced.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;

@Dao
public abstract class EkoChannelPermissionDao extends EkoPermissionDao<ChannelMembershipPermissionEntity> {

	/**
	 * Keeps just the listed names: every permission row of this user in this channel whose name is
	 * absent from permissionNames is deleted.
	 */
	@Override
	@Query("DELETE from channel_permission where channelId = ? and userId = ? and permissionName not in (:list)")
	public abstract void retainAll(
			@NonNull String channelId,
			@NonNull String userId,
			@NonNull String[] permissionNames
	);
}
