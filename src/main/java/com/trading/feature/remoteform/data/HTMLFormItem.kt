/*
 * A text item that shows its label through the value subject and can be hidden or shown. It is
 * visible from the start only when it has no visibility dependency, and it is always enabled.
 */
package com.trading.feature.remoteform.data

import com.trading.core.rx.ValueSubject
import io.reactivex.rxjava3.core.Observable
import java.util.LinkedHashMap
import java.util.UUID

class HTMLFormItem constructor(
    override val valueDependency: FormDependency.ValueDependency?,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    override val weight: Grid,
    label: String,
    tooltips: Tooltips,
) : PageItem, HasTooltips, HasValueDependency<String> {

    var tooltips: Tooltips? = tooltips

    /**
     * A new random UUID for each instance, so two items built from the same data never share a
     * key.
     */
    override val key = UUID.randomUUID().toString()

    val visibility = ValueSubject.of(visibilityDependency == null)

    /**
     * hide() exposes only the stream, so observers cannot push into visibility.
     */
    val visibilityStream: Observable<Boolean> = visibility.hide()

    val value = ValueSubject.of(label)

    val enabledStream: Observable<Boolean> = Observable.just(true)

    override var isVisible: Boolean
        get() = visibility.getValue()
        set(value) {
            visibility.onNext(value)
        }

    override fun observeVisible(): Observable<Boolean> = visibilityStream

    override fun observeEnabled(): Observable<Boolean> = enabledStream

    /**
     * Replaces the shown text, which starts as the label.
     */
    override fun setValue(value: String) {
        this.value.onNext(value)
    }

}
