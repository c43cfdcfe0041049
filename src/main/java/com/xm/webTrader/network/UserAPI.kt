package com.xm.webTrader.network

import com.trading.model.AuthTokens
import com.xm.webTrader.models.external.user.UserModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface UserAPI {
    /**
     * Returns only a peeked Completable, so callers get completion or error and no settings value.
     */
    fun getUserSettings(userId: String): CompletablePeek

    fun getUserProfile(userId: String): SingleObserveOn<*>

    fun deleteUser(userId: String): Completable

    /**
     * Subscribes the user at [url] (the promo opt-in address, URL type 29): completes once the
     * server accepts.
     */
    fun subscribe(url: String): Completable

    /**
     * Takes the access and id tokens as separate arguments alongside the AuthTokens, plus a
     * remember flag.
     */
    fun saveUserSession(
            accessToken: String,
            idToken: String,
            tokens: AuthTokens,
            user: UserModel,
            remember: Boolean,
    ): SingleResumeNext<*>

}
