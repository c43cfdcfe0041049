/*
 * Declares a single pre-login support entry, which the caller supplies with an entry point, a
 * loading indicator and a disposable container.
 */
package com.xm.feature.client_support

import com.trading.common.ui.widgets.Loading
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Opens client support before log-in.
 */
interface ClientSupportPreloginPresenter {
    fun onClickPreloginButton(
        entryPoint: ClientSupportEntryPoint,
        loading: Loading,
        disposable: CompositeDisposable
    )
}
