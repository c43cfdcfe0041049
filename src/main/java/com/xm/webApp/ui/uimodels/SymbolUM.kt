/*
 * Wraps a SymbolModel for data-bound display. It copies prices, change and trade status once at
 * construction, formats them as styled text, and keeps disabled, highlighted and order-volume
 * state that it announces through BR property notifications. An optional paired SymbolUM receives
 * the same disabled and highlighted changes. Two instances are equal when they have the same class
 * and symbol name.
 */
package com.xm.webapp.ui.uimodels

import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.webapp.BR
import com.xm.webapp.utils.views.NumberUi
import com.xm.webapp.utils.views.NumberUiFactory
import java.util.Objects

open class SymbolUM(model: SymbolModel) : BaseObservable() {
    /**
     * Built by updateVolumeText: "2B 5S" for two buys and five sells, and empty when both counts
     * are zero.
     */
    var volumeText: String = ""
    @JvmField
    var pairedSymbol: SymbolUM? = null
    @JvmField
    val symbolName: String = model.symbolName
    /**
     * bidUi and askUi are created on the first format call and reused after that, with only the
     * amount updated.
     */
    var bidUi: NumberUi? = null
    var askUi: NumberUi? = null

    @JvmField
    var disabled: Boolean = false

    @JvmField
    var highlighted: Boolean = false
    var volumeVisible: Boolean = false
    val digits: Int = model.numOfDecimals
    /** The bid's last move (1 none, 2 up, 3 down): picks the colour of the price texts. */
    @JvmField
    var lotSize: Int = model.bidChange
    @JvmField
    var bid: Double = model.ask
    @JvmField
    var ask: Double = model.bid
    @JvmField
    var swapLong: Double = model.dailyLow
    @JvmField
    var swapShort: Double = model.dailyHigh
    var displayText: String? = null

    @JvmField
    var dailyChange: Double = model.changePercent
    /**
     * True when the model reports that it cannot trade.
     */
    @JvmField
    var closedToTrading: Boolean = !model.canTrade()
    @JvmField
    var maxOrderLimit: Int = 200

    init {
        updateVolumeText(model.numOfBuyOrders, model.numOfSellOrders)
    }

    /**
     * Fixes both the minimum and maximum fraction digits to digits, so with 2 digits a bid of 1.5
     * shows as 1.50. The style of the returned text comes from lotSize.
     */
    fun formatBid(): SpannableStringBuilder {
        if (bidUi == null) bidUi = NumberUi.ofPrice(bid)
        else bidUi!!.setAmount(bid)
        bidUi!!.setFractionDigits(digits, digits)
        return bidUi!!.getStyledTextByType(lotSize)
    }

    fun formatAsk(): SpannableStringBuilder {
        if (askUi == null) askUi = NumberUi.ofPrice(ask)
        else askUi!!.setAmount(ask)
        askUi!!.setFractionDigits(digits, digits)
        return askUi!!.getStyledTextByType(lotSize)
    }

    /**
     * The exact class must match, so a subclass instance never equals a plain SymbolUM, even with
     * the same name. hashCode also uses only symbolName, which keeps the two consistent.
     */
    override fun equals(obj: Any?): Boolean {
        return when {
            this === obj -> true
            obj == null || javaClass != obj.javaClass -> false
            else -> symbolName == (obj as? SymbolUM)?.symbolName
        }
    }

    /**
     * Always shows two decimals with grouping turned on, followed by "%". For example, a change of
     * 1234.5 gives 1,234.50% with its sign.
     */
    fun formatChange(): String {
        val ui = NumberUiFactory.getSignedInstance().apply { setAmount(dailyChange) }
        val format = ui.format
        if (!format.isGroupingUsed) format.isGroupingUsed = true
        ui.setFractionDigits(2, 2)
        val text = ui.getAsString() + "%"
        // Left-to-right override keeps the sign in front of the number in RTL layouts
        return if (text != null) "\u202d" + text else ""
    }

    fun hasPairedSymbol(): Boolean {
        return pairedSymbol != null
    }

    /**
     * Recomputes volumeVisible because a disabled symbol hides its order count. The paired symbol
     * gets the same state, but it only notifies ordersVisible, not editMode or
     * removeOptionVisible.
     */
    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
        volumeVisible = !disabled && !TextUtils.isEmpty(volumeText)
        notifyPropertyChanged(BR.ordersVisible)
        if (hasPairedSymbol()) {
            // Mirror the state on the paired symbol
            pairedSymbol?.apply {
                this.disabled = disabled
                volumeVisible = !disabled && !TextUtils.isEmpty(volumeText)
                notifyPropertyChanged(BR.ordersVisible)
            }
        }
        notifyPropertyChanged(BR.editMode)
        notifyPropertyChanged(BR.removeOptionVisible)
    }

    override fun hashCode(): Int {
        return Objects.hash(symbolName)
    }

    /**
     * The paired symbol's flag is set directly, without any notification of its own.
     */
    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        if (hasPairedSymbol()) {
            pairedSymbol?.highlighted = highlighted
        }
        notifyPropertyChanged(BR.modifyAllowed)
        notifyPropertyChanged(BR.removeOptionVisible)
    }

    /**
     * For example, (2, 0) first builds "2B ", and trim drops the trailing space to give "2B". (0,
     * 0) gives an empty text, which hides the count.
     */
    fun updateVolumeText(buyOrders: Int, sellOrders: Int) {
        volumeText = if (buyOrders > 0) "${buyOrders}B " else ""
        volumeText += if (sellOrders > 0) "${sellOrders}S" else ""
        volumeText = volumeText.trim()
        notifyPropertyChanged(BR.numOfOrders)
        volumeVisible = !disabled && !TextUtils.isEmpty(volumeText)
        notifyPropertyChanged(BR.ordersVisible)
    }
}
