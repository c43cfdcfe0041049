/*
 * Supplies the three user-specific hooks that LiveObjectUseCase declares: a repository, a
 * tombstone model type and a composing step.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserComposerUseCase
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

/** A user as a live object: fetched once, then emitted again whenever its cache row changes. */
internal class UserLiveObjectUseCase : LiveObjectUseCase<UserEntity, AmityUser>() {

    /**
     * Returns a new UserRepository on every call, and no instance is kept.
     */
    override fun createRepository(): AmityObjectRepository<UserEntity, AmityUser> = UserRepository()

    /**
     * USER is the tombstone model type this live object reports.
     */
    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.USER

    /**
     * Composition is delegated to a new UserComposerUseCase for each model.
     */
    override fun composeModel(model: AmityUser): AmityUser = UserComposerUseCase().execute(model)
}
