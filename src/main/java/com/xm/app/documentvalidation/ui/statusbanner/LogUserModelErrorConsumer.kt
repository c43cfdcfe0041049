/*
 * Logs a fixed error message, tagged with the view model, when looking up the logged-in user model
 * fails.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.trading.core.util.Logger
import com.trading.core.util.tagOf

import io.reactivex.rxjava3.functions.Consumer

internal class LogUserModelErrorConsumer(
    private val viewModel: ValidationStatusBannerViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.logger.log(Logger.Level.ERROR, tagOf(viewModel), "StatusBanner: user model is null")
    }
}
