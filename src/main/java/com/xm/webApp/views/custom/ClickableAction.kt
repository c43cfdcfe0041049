package com.xm.webapp.views.custom

import android.graphics.drawable.Drawable

/**
 * availableWhenDisabled lets the action run even while the EditText is disabled.
 */
data class ClickableAction(val icon: Drawable, val availableWhenDisabled: Boolean, val action: () -> Unit)
