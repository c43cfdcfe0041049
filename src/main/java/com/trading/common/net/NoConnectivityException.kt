/*
 * Signals a missing network connection with a fixed message.
 */
package com.trading.common.net

import java.io.IOException

class NoConnectivityException : IOException() {

    override val message: String
        get() = "No Internet Connection"
}
