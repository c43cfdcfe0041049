package com.xm.webTrader.network

import com.trading.model.AuthTokens
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.internal.UserSymbolsTuple
import com.xm.webTrader.models.internal.user.UserDetails

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserAPI {
    /**
     * Completes once the user's settings at [userId] (the settings address) were read; callers get
     * completion or error and no settings value.
     */
    fun getUserSettings(userId: String): Completable

    fun getUserProfile(userId: String): Single<UserDetails>

    fun deleteUser(userId: String): Completable

    /**
     * Subscribes the user at [url] (the promo opt-in address, URL type 29): completes once the
     * server accepts.
     */
    fun subscribe(url: String): Completable

    /**
     * Opens the web trader session at [url] (the user's login-with-token address, URL type 32)
     * with the gateway [tokens] for this installation; the answer fills [user] and carries the
     * symbols. [remember]: the notifications flag the server stores with the session.
     */
    fun saveUserSession(
            url: String,
            installationId: String,
            tokens: AuthTokens,
            user: UserModel,
            remember: Boolean,
    ): Single<UserSymbolsTuple>

    /** Ends the web trader session at [url] (the user's logout address, URL type 6). */
    fun logout(url: String): Completable
}
