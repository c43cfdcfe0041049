/*
 * Lets layouts bind BindableText to text and hint attributes, resolving it with the view's
 * context; null clears the text or hint.
 */
@file:JvmName("BindableTextKt")

package com.trading.core.ui.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.xm.webapp.views.custom.XmTextView

@BindingAdapter("text")
fun TextView.bindText(text: BindableText?) {
    this.text = text?.resolve(context)
}

@BindingAdapter("hint")
fun XmTextView.bindHint(text: BindableText?) {
    hint = text?.resolve(context)
}

fun String.toBindableText() = BindableText.ofLiteral(this)
