/*
 * Private RxJava 2 Action whose run does nothing when it is invoked.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Action

private class CompletableKtUntilLifecycleEnd5 : Action {
    override fun run() {}
}
