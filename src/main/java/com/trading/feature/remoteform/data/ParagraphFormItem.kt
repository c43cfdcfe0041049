/*
 * Base for read-only paragraph items whose text and visibility sit in subjects that dependencies
 * update through setValue and isVisible. The item always reports enabled, since it has no value to
 * validate.
 */
package com.trading.feature.remoteform.data

import com.trading.core.rx.ValueSubject
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

abstract class ParagraphFormItem(
    label: String,
    override val weight: Grid,
    override val valueDependency: FormDependency.ValueDependency?,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean,
) : PageItem,
    HasTooltips,
    HasValueDependency<String> {
    /**
     * A fresh random key on each instance, so no two paragraphs share a key and it changes every
     * time the item is built.
     */
    override val key: String = UUID.randomUUID().toString()
    override var isVisible: Boolean
        get() = visibleSubject.getValue()
        set(value) {
            visibleSubject.setValue(value)
        }
    /**
     * A fixed true stream, so a paragraph never counts against enablement.
     */
    private val enabledObservable = Observable.just(true)

    private val visibleSubject = ValueSubject.of(visible)
    private val visibleObservable = visibleSubject.hide()

    override fun observeVisible(): Observable<Boolean> = visibleObservable

    override fun observeEnabled(): Observable<Boolean> = enabledObservable

    private val labelSubject = ValueSubject.of<String>(label)

    /** The paragraph's text (the label, or what its value dependency set last). */
    val text: Observable<String> = labelSubject.hide()

    /**
     * Replaces the displayed text, which subscribers of text then receive.
     */
    override fun setValue(value: String) {
        labelSubject.setValue(value)
    }
}
