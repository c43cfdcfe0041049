/*
 * Attaches GarladorEventCollector to an output flow as a side effect, passing each event on
 * unchanged.
 */
package com.xm.app.garlador

import android.app.Activity
import com.trading.common.ui.widgets.Loading
import com.xm.app.garlador.contract.GarladorContract.GarladorEventOutput
import com.xm.legacy.LegacyErrorHandler
import com.xm.webapp.managers.ActivityRouter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Hands the popup view model's outputs to [GarladorEventCollector] (navigation, loading, errors)
 * as they pass; used as `with(GarladorEventHelper) { flow.handle(...) }.launchIn(scope)`.
 */
object GarladorEventHelper {
    fun Flow<GarladorEventOutput>.handle(
        activityProvider: () -> Activity,
        loadingProvider: () -> Loading,
        router: ActivityRouter,
        errorHandler: LegacyErrorHandler,
        disposables: CompositeDisposable,
    ): Flow<GarladorEventOutput> {
        // One collector is built per handle call and given this flow for its log tag.
        val collector = GarladorEventCollector(router, activityProvider, loadingProvider, errorHandler, this, disposables)
        // onEach is lazy: nothing is handled until the returned flow is collected, and collection
        // stops if an effect throws.
        return onEach { collector.emit(it) }
    }
}
