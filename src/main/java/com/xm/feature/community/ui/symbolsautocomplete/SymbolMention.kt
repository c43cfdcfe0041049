/*
 * Adapts a SymbolUiModel to the spyglass Mentionable interface so that a picked symbol can be
 * inserted into text as a mention. The suggestion list shows the display name, while the inserted
 * text is the symbol with a leading dollar sign. Parcelling writes and reads only the symbol
 * field.
 */
package com.xm.feature.community.ui.symbolsautocomplete

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable

internal class SymbolMention() : Mentionable {

    var symbol: SymbolUiModel? = null

    /**
     * Returns an empty string while no symbol is set.
     */
    override fun getSuggestiblePrimaryText(): String = symbol?.displayName ?: ""

    /** Suggestions are told apart by their symbol. */
    override fun getSuggestibleId(): Int = symbol?.symbol.hashCode()

    /**
     * For example, symbol "EURUSD" becomes "$EURUSD" in the text.
     */
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode) = "$${symbol?.symbol}"

    override fun getDeleteStyle() = Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE

    /**
     * Reads back the single parcelable that writeToParcel writes, in the same order.
     */
    private constructor(parcel: Parcel) : this() {
        symbol = parcel.readParcelable(SymbolUiModel::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(symbol, 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SymbolMention> {
        override fun createFromParcel(parcel: Parcel) =
            SymbolMention(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SymbolMention>(size)
    }
}
