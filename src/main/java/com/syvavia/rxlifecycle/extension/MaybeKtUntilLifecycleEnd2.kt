package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Action

class MaybeKtUntilLifecycleEnd2 : Action {
    /**
     * Has no effect when run.
     */
    override fun run() {}
}
