/*
 * A form page item that shows a title, an optional subtitle and tooltips. It takes part in the
 * page-item contracts while its enabled and visible state is fixed. Its text lives in titleText,
 * which is seeded with the label and holds whatever the overridden setValue last gave it.
 */
package com.trading.feature.remoteform.data

import io.reactivex.rxjava3.core.Observable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.trading.core.rx.ValueSubject
import java.util.UUID

class TitleFormItem(
    label: String,
    val subtitle: Subtitle?,
    override val weight: Grid,
    val tooltips: Tooltips,
    override val valueDependency: FormDependency.ValueDependency?,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
) : PageItem, HasTooltips, HasValueDependency<String> {

    /**
     * The title text; setValue replaces it.
     */
    val titleText: ValueSubject<String> = ValueSubject.of(label)
    /**
     * Each instance gets a fresh random UUID, so items with identical content still have distinct
     * keys; the key is not stable when an item is re-created.
     */
    override val key = UUID.randomUUID().toString()
    /**
     * Both streams emit only true, matching isVisible; setting isVisible is ignored.
     */
    private val enabledStream = Observable.just(true)
    private val visibleStream = Observable.just(true)

    override fun observeEnabled(): Observable<Boolean> = enabledStream

    override fun observeVisible(): Observable<Boolean> = visibleStream

    override var isVisible: Boolean
        get() = true
        set(value) = Unit

    override fun setValue(value: String) {
        titleText.setValue(value)
    }

    @Serializable
    data class Subtitle(val value: String, val style: Style)

    @Serializable
    enum class Style {
        @SerialName("highlighted")
        HIGHLIGHTED,

        @SerialName("normal")
        NORMAL
    }
}
