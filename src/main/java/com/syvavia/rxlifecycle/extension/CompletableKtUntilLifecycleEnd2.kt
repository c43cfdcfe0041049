package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Action

class CompletableKtUntilLifecycleEnd2 : Action {
    /**
     * Has no effect when run.
     */
    override fun run() {}
}
