/*
 * Data-binding helper that resolves a BindableText against the view's context and sets it as the
 * button text.
 */
@file:JvmName("LoadingButtonKt")

package com.trading.common.ui.buttons

import com.trading.core.ui.databinding.BindableText

fun LoadingButton.bindText(text: BindableText?) {
    this.text = text?.resolve(context)
}
