package com.trading.feature.remoteform.data

import io.reactivex.rxjava3.core.Observable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import state.StateValue
import weights.Weight
import java.util.UUID

class TitleFormItem(
    label: String,
    val subtitle: Subtitle?,
    private val weight: Weight,
    private val tooltips: LinkedHashMap<String, Tooltip>,
    private val tooltipBinder: ItemBinders.TooltipBinder?,
    private val visibilityBinder: ItemBinders.VisibilityBinder?
) : FormItem, ValueItem {

    private val labelState: StateValue<String> = StateValue.of(label)
    /**
     * Random per instance, so the key is unique but changes whenever the item is rebuilt.
     */
    private val key = UUID.randomUUID().toString()
    /**
     * Both streams emit only true, matching isVisible; setVisible ignores its argument.
     */
    private val enabledStream = Observable.just(true)
    private val visibleStream = Observable.just(true)

    override fun getWeight(): Weight = weight

    override fun observeEnabled(): Observable<Boolean> = enabledStream

    override fun getTooltipBinder(): ItemBinders.TooltipBinder? = tooltipBinder

    override fun getVisibilityBinder(): ItemBinders.VisibilityBinder? = visibilityBinder

    override fun getKey() = key

    override fun observeVisible(): Observable<Boolean> = visibleStream

    override fun isVisible(): Boolean = true

    override fun setVisible(isVisible: Boolean) = Unit

    override fun setValue(value: Any?) {
        // Anything other than a non-null String throws here.
        labelState.update(value as String)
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
