package com.xm.feature.change_leverage

/**
 * Holds nothing. The companion lets extension functions be declared on
 * ChangeLeverageNavigationDirections.Companion.
 */
internal class ChangeLeverageNavigationDirections {

    companion object
}
