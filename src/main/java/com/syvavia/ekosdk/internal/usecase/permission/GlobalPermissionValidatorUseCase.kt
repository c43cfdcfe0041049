/*
 * Reports whether the current user's global permission list includes a given permission.
 */
package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.permission.PermissionRepository
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermission
import io.reactivex.rxjava3.core.Flowable

class GlobalPermissionValidatorUseCase {
    fun execute(permission: AmityPermission): Flowable<Boolean> {
        // Each emitted list maps to one Boolean, so each repository emission yields a fresh
        // answer. An empty list yields false.
        return PermissionRepository().getGlobalPermission(AmityCoreClient.getUserId())
            .map { it.contains(permission) }
    }
}
