/*
 * Builds a fixed promotional card for the forex promo form, inflating the same banner layout under
 * the theme resolved from bannerPromoTheme. Every text view is filled from string resources.
 * Unlike the competition card, the terms text keeps its own view, and termsLink exposes that view
 * so callers can attach a click handler. setBannerIcon sets the image after construction.
 */
package com.trading.common.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.fullstory.FS
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergePromoBannerViewBinding
import com.trading.core.ui.extensions.inflaterOf

@SuppressLint("SetTextI18n")
class BannerForexPromoFormItemView(context: Context) : CardView(context, null, R.attr.bannerPromoStyle) {

    private val binding: MergePromoBannerViewBinding

    init {
        // Obtain theme resource id
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.bannerPromoTheme, value, true)
        // Fails fast with the attribute's resource name when the theme lacks it, since 0 is what
        // resolveAttribute leaves for an unresolved reference.
        val styleId = value.resourceId.takeIf { it != 0 }
            ?: throw IllegalArgumentException(
                "Current theme doesn't have " +
                    context.resources.getResourceName(R.attr.bannerPromoTheme) +
                    " attribute."
            )

        binding = MergePromoBannerViewBinding.inflate(ContextThemeWrapper(context, styleId).inflaterOf(), this, true)

        binding.bannerTitle.text = context.getString(R.string.trading_competition__form_forex_promo_title)
        binding.bannerSubtitle1.text = context.getString(R.string.trading_competition__form_forex_promo_1)
        binding.bannerSubtitle2.text = context.getString(R.string.trading_competition__form_forex_promo_2)
        // The third subtitle string is parsed as HTML, so markup inside the resource is rendered
        // rather than shown literally.
        binding.bannerSubtitle3.text = Html.fromHtml(
            context.getString(R.string.trading_competition__form_forex_promo_3),
            Html.FROM_HTML_MODE_LEGACY
        )
        // Only the terms string is wrapped in an underline tag here; the other texts stay plain.
        binding.bannerTermsLink.text = Html.fromHtml(
            "<u>" + context.getString(R.string.trading_competition__form_promo_terms) + "</u>",
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    val termsLink: View get() = binding.bannerTermsLink

    fun setBannerIcon(@DrawableRes iconRes: Int) {
        FS.Resources_setImageResource(binding.bannerImage, iconRes)
    }
}
