/*
 * Closed set of two singleton errors, Other and Offline, both subclasses of java.lang.Error.
 */
package com.trading.model

sealed class DRError : Error() {

    object Other: DRError()

    object Offline: DRError()

}
