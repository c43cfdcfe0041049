package com.xm.sharedui.theme

import com.trading.common.ui.Theme.DEFAULT
import com.trading.common.ui.Theme.LIGHT
import com.trading.common.ui.Theme.SECONDARY

/**
 * Re-exports the com.trading.common.ui.Theme values under sharedui names.
 */
object Theme {
    val defaultTheme = DEFAULT
    val lightTheme = LIGHT
    val secondaryTheme = SECONDARY
}
