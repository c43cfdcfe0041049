/*
 * A row view that inflates a layout holding a title and a value text view into itself, and exposes
 * each view's text as the title and value properties. Both texts can also be preset from XML
 * attributes, which are read once during construction.
 */
package com.xm.app.accounthistory.ui.transactiondetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.R

class TransactionDetailsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    private val titleTextLazy = viewLazy<TextView>(R.id.ad_title, this)
    private val titleTextView: TextView by titleTextLazy


    var title: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    private val valueTextLazy = viewLazy<TextView>(R.id.ad_value, this)
    internal val valueTextView: TextView by valueTextLazy

    var value: CharSequence?
        get() = valueTextView.text
        set(value) {
            valueTextView.text = value
        }

    init {
        // The layout is inflated before the text views are read below, so both views exist in this
        // view's hierarchy when they are accessed.
        inflate(context, R.layout.item_transaction_details, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TransactionDetailsItemView,
            0,
            0
        )

        // Indices 0 and 1 are positions in the TransactionDetailsItemView styleable array. An
        // attribute that is left unset gives null text.
        titleTextView.text = typedArray.getText(0)
        valueTextView.text = typedArray.getText(1)

        typedArray.recycle()
    }
}
