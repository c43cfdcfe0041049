/*
 * Public RxJava 2 Action whose run method does nothing at all.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Action

class MaybeUntilLifecycleEndOnTerminate : Action {
    override fun run() {}
}
