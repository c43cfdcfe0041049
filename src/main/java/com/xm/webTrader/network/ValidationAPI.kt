package com.xm.webTrader.network

import com.xm.webTrader.models.internal.user.UserAccountValidation

import io.reactivex.rxjava3.core.Single

interface ValidationAPI {
    /**
     * The user's account validation state, read from [url] (the user's validation status address,
     * URL type 28); the request runs on the io scheduler.
     */
    fun validationStatus(url: String): Single<UserAccountValidation>
}
