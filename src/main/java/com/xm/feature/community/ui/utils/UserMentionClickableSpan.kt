/*
 * A text span that, when tapped, passes the stored userId to a private callback. It draws with the
 * base styling minus the underline.
 */
package com.xm.feature.community.ui.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UserMentionClickableSpan(
    val userId: String,
    private val onClick: (String) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick(userId)
    }


    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This must follow super, which turns the underline on.
        ds.isUnderlineText = false
    }
}
