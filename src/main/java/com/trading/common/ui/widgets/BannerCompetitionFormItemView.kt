/*
 * Builds a fixed promotional card for the competition form. The constructor resolves a banner
 * theme from the caller's theme, inflates the shared promo banner layout under that theme, and
 * fills the title and subtitles from string resources. The underlined third subtitle serves as the
 * terms link, and the layout's separate terms-link view is hidden. Callers get the clickable view
 * through termsLink and set the artwork afterwards with setBannerIcon.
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
import androidx.core.view.isVisible
import com.fullstory.FS
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergePromoBannerViewBinding
import com.trading.core.ui.extensions.inflaterOf

@SuppressLint("SetTextI18n")
class BannerCompetitionFormItemView(context: Context) : CardView(context, null, R.attr.bannerPromoStyle) {

    private val binding: MergePromoBannerViewBinding

    init {
        // Obtain theme resource id
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.bannerPromoTheme, value, true)
        // A resourceId of 0 means the attribute did not resolve, so construction fails and names
        // the missing attribute.
        val styleId = value.resourceId.takeIf { it != 0 }
            ?: throw IllegalArgumentException(
                "Current theme doesn't have " +
                    context.resources.getResourceName(R.attr.bannerPromoTheme) +
                    " attribute."
            )

        binding = MergePromoBannerViewBinding.inflate(ContextThemeWrapper(context, styleId).inflaterOf(), this, true)

        binding.bannerTitle.text = context.getString(R.string.trading_competition__form_form_promo_title)
        binding.bannerSubtitle1.text = context.getString(R.string.trading_competition__form_form_promo_1)
        binding.bannerSubtitle2.text = context.getString(R.string.trading_competition__form_form_promo_2)
        binding.bannerSubtitle3.text = context.getString(R.string.trading_competition__form_promo_terms)
        // Overwrites the plain text set just above with the same string wrapped in an underline
        // tag.
        binding.bannerSubtitle3.text = Html.fromHtml(
            "<u>${context.getString(R.string.trading_competition__form_promo_terms)}</u>",
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.bannerTermsLink.isVisible = false
    }

    /**
     * Points at the underlined subtitle, because bannerTermsLink is hidden in this card.
     */
    val termsLink: View get() = binding.bannerSubtitle3

    fun setBannerIcon(@DrawableRes iconRes: Int) {
        FS.Resources_setImageResource(binding.bannerImage, iconRes)
    }
}
