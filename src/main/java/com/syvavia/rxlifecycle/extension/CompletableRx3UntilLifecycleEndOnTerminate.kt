/*
 * Action that calls removeDisposable with a null name, so it does nothing.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.rxjava3.functions.Action

class CompletableRx3UntilLifecycleEndOnTerminate : Action {
    override fun run() = removeDisposable(null)
}
