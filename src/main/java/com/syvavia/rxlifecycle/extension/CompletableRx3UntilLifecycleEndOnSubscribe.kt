/*
 * Subscribe callback that passes its Disposable to addDisposable with a null name, so nothing is
 * registered.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class CompletableRx3UntilLifecycleEndOnSubscribe : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        addDisposable(it, null)
    }
}
