/*
 * A banner page item with no user value. Visibility and enablement each emit a single true from
 * Observable.just and then complete.
 */
package com.trading.feature.remoteform.data

import io.reactivex.rxjava3.core.Observable
import java.util.UUID

class BannerForexPromoFormItem(override val weight: Grid,
                               override val visibilityDependency: FormDependency.VisibilityDependency?,
                               tooltips: Tooltips) : PageItem, HasTooltips {
    var tooltips: Tooltips? = tooltips
    /**
     * Random per instance, so the key is never stable across rebuilds of the form.
     */
    override val key: String = UUID.randomUUID().toString()
    private val visibleStream: Observable<Boolean> = Observable.just(true)
    private val valueStream: Observable<Boolean> = Observable.just(true)

    // Banners are always visible
    override var isVisible: Boolean
        get() = true
        set(value) {}

    override fun observeVisible(): Observable<Boolean> {
        return visibleStream
    }

    val combinedObservable: Observable<Boolean>
        get() = valueStream

    /**
     * Enabled state is the constant true stream that combinedObservable exposes.
     */
    override fun observeEnabled(): Observable<Boolean> = combinedObservable
}
