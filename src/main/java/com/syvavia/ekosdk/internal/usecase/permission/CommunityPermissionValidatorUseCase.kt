/*
 * Reports whether the current user holds a permission in a community, counting both
 * community-level and global grants.
 */
package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.permission.PermissionRepository
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermission
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

internal class CommunityPermissionValidatorUseCase {
    fun execute(permission: AmityPermission, communityId: String): Flowable<Boolean> {
        // Results pair the community and global emissions by index, so one answer needs an
        // emission from each. The answer is true when the permission appears in either list.
        return PermissionRepository().getCommunityPermission(communityId, AmityCoreClient.getUserId())
            .zipWith(PermissionRepository().getGlobalPermission(AmityCoreClient.getUserId()),
                BiFunction { t1: List<AmityPermission>, t2: List<AmityPermission> -> t1.contains(permission) || t2.contains(permission)
                })
    }
}
