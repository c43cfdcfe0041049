/*
 * Turns a GreenScreen Content value into a fully bound View. The extension picks one data-binding
 * layout for each Content subtype. It sets the resolved title, the optional subtitle and the
 * content itself as binding variables. It then flushes the pending bindings, so the returned root
 * is ready to attach to a container.
 */
@file:JvmName("GreenScreenKt")

package com.trading.common.ui.greenscreen

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trading.common.ui.R
import com.trading.common.ui.databinding.ViewGreenScreenContentAnimationBinding
import com.trading.common.ui.databinding.ViewGreenScreenContentBalanceBinding
import com.trading.common.ui.databinding.ViewGreenScreenContentImageBinding
import com.trading.common.ui.databinding.ViewGreenScreenContentPositionDetailsBinding
import com.trading.common.ui.greenscreen.GreenScreen.Content
import com.trading.core.ui.databinding.BindableText

/**
 * Each layout is inflated with a null parent and is not attached, so the caller must add the
 * returned root to a container itself. Because there is no parent, the layout params declared on
 * the XML root are not applied.
 */
fun Content.inflateContent(layoutInflater: LayoutInflater, titleTxt: BindableText, text: BindableText?): View {
    // This when has no else branch, so it compiles only while all of Content's subtypes are
    // covered. Adding a new Content subtype requires a new branch here.
    val binding: ViewDataBinding = when (this) {
        is Content.Image -> DataBindingUtil.inflate<ViewGreenScreenContentImageBinding>(
            layoutInflater, R.layout.view_green_screen_content_image, null, false, null
        ).apply {
            setTitle(titleTxt.resolve(layoutInflater.context))
            // A null text leaves the subtitle variable null. Non-null BindableText is resolved to
            // a string against the inflater's context before it is bound.
            setSubtitle(text?.resolve(layoutInflater.context))
            setImage(this@inflateContent)
        }

        is Content.Balance -> DataBindingUtil.inflate<ViewGreenScreenContentBalanceBinding>(
            layoutInflater, R.layout.view_green_screen_content_balance, null, false, null
        ).apply {
            setTitle(titleTxt.resolve(layoutInflater.context))
            setSubtitle(text?.resolve(layoutInflater.context))
            setBalance(this@inflateContent)
        }

        is Content.PositionDetails -> DataBindingUtil.inflate<ViewGreenScreenContentPositionDetailsBinding>(
            layoutInflater, R.layout.view_green_screen_content_position_details, null, false, null
        ).apply {
            setTitle(titleTxt.resolve(layoutInflater.context))
            setSubtitle(text?.resolve(layoutInflater.context))
            setPositionDetails(this@inflateContent)
        }

        is Content.AnimatedImage -> DataBindingUtil.inflate<ViewGreenScreenContentAnimationBinding>(
            layoutInflater, R.layout.view_green_screen_content_animation, null, false, null
        ).apply {
            setTitle(titleTxt.resolve(layoutInflater.context))
            setSubtitle(text?.resolve(layoutInflater.context))
            setImage(this@inflateContent)
        }
    }
    // Forces the bindings to apply now rather than on the next frame, so the returned root already
    // shows its texts and images.
    binding.executePendingBindings()
    return binding.root
}
