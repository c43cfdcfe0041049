package com.elvivik.socialcloud.sdk.api.core.user.flag

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.flag.AmityFlagger

import io.reactivex.rxjava3.core.Completable

/**
 * Each call asks AmityCoreClient for a new user repository and delegates to it, so this class
 * holds nothing but the user id.
 */
@Deprecated("")
class AmityUserFlagger internal constructor(private val userId: String) : AmityFlagger() {

    /**
     * Flag a user.
     *
     * @return a @@ hot Completable @@ which can be either an error or success.
     */
    fun flag(): Completable {
        return AmityCoreClient.newUserRepository().flagUser(userId)
    }

    /**
     * Unflag a user.
     *
     * @return a @@ hot Completable @@ which can be either an error or success.
     */
    fun unflag(): Completable {
        return AmityCoreClient.newUserRepository().unflagUser(userId)
    }
}
