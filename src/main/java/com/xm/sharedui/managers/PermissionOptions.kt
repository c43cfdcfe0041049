package com.xm.sharedui.managers

import com.trading.core.ui.databinding.BindableText

/**
 * Data class to hold customizable options for permission rationale.
 *
 * @property deniedTitle The title of the dialog that explains why the permission is needed.
 * @property deniedMessage The message body that explains why the permission is needed.
 * @property showRationale If true, a rationale dialog will be shown when the permission is denied. Default is true.
 */
data class PermissionOptions(
    val deniedTitle: BindableText,
    val deniedMessage: BindableText,
    val showRationale: Boolean = true
)
