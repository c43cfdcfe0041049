/*
 * Private RxJava 2 subscribe callback whose accept ignores the Disposable it receives.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

private class CompletableKtUntilLifecycleEnd4 : Consumer<Disposable> {
    override fun accept(it: Disposable) {
    }
}
