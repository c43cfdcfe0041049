/*
 * Public RxJava 2 subscribe callback whose accept ignores the given Disposable.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CompletableUntilLifecycleEndOnSubscribe : Consumer<Disposable> {
    override fun accept(it: Disposable) {
    }
}
