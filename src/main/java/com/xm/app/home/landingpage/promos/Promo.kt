package com.xm.app.home.landingpage.promos

import androidx.annotation.StringRes
import com.trading.core.ui.databinding.BindableText
import com.xm.app.R

/**
 * One promo card of the landing page. The button shows the subtitle (the server's action title), else the action's own label.
 * [action] matches the server's action string through [Action.value]; [clickUrl], [currency] and
 * [amount] are kept from the server's promo for the click handler.
 */
data class Promo(
    val title: BindableText,
    val subtitle: BindableText? = null,
    val description: BindableText? = null,
    val action: Action,
    val buttonText: BindableText = subtitle ?: BindableText.ofResId(action.buttonTextRes),
    val image: Image? = null,
    val clickUrl: String? = null,
    val currency: String? = null,
    val amount: Double? = null,
) {

    enum class Action(val value: String, @StringRes val buttonTextRes: Int) {
        REGISTER("register", R.string.landing_page_welcome_promo_package_button_text),
    }

    sealed class Image {
        abstract val url: String

        data class Remote(override val url: String) : Image()
    }
}
