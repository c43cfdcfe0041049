/*
 * Routes button and card clicks through DebounceClickListener before they reach the given
 * OnClickListener.
 */
package com.trading.common.ui

import android.widget.Button
import androidx.cardview.widget.CardView
import com.xm.webapp.generated.callback.OnClickListener

/**
 * Each call creates its own wrapper, so views never share a debounce timer.
 */
fun setDebouncedClickListener(view: Button, clickListener: OnClickListener) {
    view.setOnClickListener(DebounceClickListener(clickListener))
}

fun setCardDebouncedClickListener(view: CardView, clickListener: OnClickListener) {
    view.setOnClickListener(DebounceClickListener(clickListener))
}
