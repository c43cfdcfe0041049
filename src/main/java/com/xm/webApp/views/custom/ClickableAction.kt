package com.xm.webapp.views.custom

import android.graphics.drawable.Drawable

/**
 * An icon of a text field and what a tap on it does; isLeftIcon puts it at the start of the field,
 * else at the end.
 */
data class ClickableAction(val drawable: Drawable, val isLeftIcon: Boolean, val clickAction: () -> Unit)
