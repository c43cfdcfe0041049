package com.xm.webTrader.managers.config

import io.reactivex.rxjava3.core.Observable

interface SupportedVersionRepository {

    /** Whether this app version is still supported (false asks the user to update). */
    fun observeVersionSupported(): Observable<Boolean>
}
