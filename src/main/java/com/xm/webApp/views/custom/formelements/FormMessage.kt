/*
 * Shows a form's informational message as a row with a tinted icon and HTML text, inflated from
 * form_message. As a FormItem, its visibility can follow a field's visibility setting through
 * bindVisibility.
 */
package com.xm.webapp.views.custom.formelements

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import com.fullstory.FS
import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.R
import com.xm.webapp.utils.enableLinkMovement

class FormMessage(
    context: Context
) : LinearLayout(context, null, 0), FormItem {

    private val messageTextLazy = viewLazy<TextView>(R.id.messageText, this)
    /**
     * Both views come from the inflated layout and are read through the getters below, after init
     * has run.
     */
    private val messageIconLazy = viewLazy<ImageView>(R.id.messageIcon, this)

    private val messageIcon: ImageView get() = messageIconLazy.value
    private val messageText: TextView get() = messageTextLazy.value

    init {
        inflate(context, R.layout.form_message, this)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden message takes no room in the layout.
     */
    override fun setItemVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showMessage(@ColorInt color: Int, @DrawableRes iconRes: Int, message: String) {
        // The message is parsed as HTML in legacy mode, and enableLinkMovement is applied to the
        // text view after the text is set.
        messageText.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        messageText.enableLinkMovement()
        FS.Resources_setImageResource(messageIcon, iconRes)
        // The colour tints only the icon; the text keeps its own colour.
        ImageViewCompat.setImageTintList(messageIcon, ColorStateList.valueOf(color))
    }
}
