package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Action

class CompletableKtUntilLifecycleEnd3 : Action {
    /**
     * Has no effect when run.
     */
    override fun run() {}
}
