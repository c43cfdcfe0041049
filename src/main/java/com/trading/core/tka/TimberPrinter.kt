/*
 * Routes printer output to Timber, as debug, or as error when a cause is given.
 */
package com.trading.core.tka

import com.xm.tka.test.Printer
import timber.log.Timber

class TimberPrinter : Printer {
    override fun print(message: String, cause: Throwable?) {
        if (cause == null) Timber.d(message) else Timber.e(cause, message)
    }
}
