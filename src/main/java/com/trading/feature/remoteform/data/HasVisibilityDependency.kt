/*
 * Exposes an item's visibility both as a settable flag and as a stream.
 */
package com.trading.feature.remoteform.data

import io.reactivex.rxjava3.core.Observable

interface HasVisibilityDependency {
    val visibilityDependency: FormDependency.VisibilityDependency?

    var isVisible: Boolean

    fun observeVisible(): Observable<Boolean>
}
