/*
 * How Fragment handles back presses: system default, callback, or disabled.
 */
package com.trading.common.ui.app

sealed class BackAction {

    object Native : BackAction()

    data class WithCallback(val enabled: Boolean, val callback: () -> Unit) : BackAction()

    object Disabled : BackAction()

}
