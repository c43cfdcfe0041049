/*
 * A form row showing one message with a tinted icon; the layout is inflated into this LinearLayout
 * in init, and its text and icon children are looked up by id through viewLazy.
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
import androidx.core.text.parseAsHtml
import androidx.core.widget.ImageViewCompat
import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.R
import com.xm.webapp.utils.enableLinkMovement

class FormBottomMessage(context: Context) : LinearLayout(context), FormItem {

    private val messageText by viewLazy<TextView>(R.id.message)

    private val messageIcon by viewLazy<ImageView>(R.id.messageIcon)

    init {
        inflate(context, R.layout.view_message, this)
    }

    override fun setItemVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden message takes no space in the form.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showMessage(@DrawableRes iconRes: Int, @ColorInt iconColor: Int, message: String) {
        // The message is parsed as HTML, so its markup is rendered; ColorStateList.valueOf applies
        // one tint for every state.
        messageText.text = message.parseAsHtml()
        messageText.enableLinkMovement()
        messageIcon.setImageResource(iconRes)
        ImageViewCompat.setImageTintList(messageIcon, ColorStateList.valueOf(iconColor))
    }
}
