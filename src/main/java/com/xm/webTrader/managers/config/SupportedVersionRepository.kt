package com.xm.webTrader.managers.config

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

interface SupportedVersionRepository {

    /**
     * Exposes supported-version data as an observable stream.
     */
    fun getSupportedVersion(): ObservableMap<*, *>
}
