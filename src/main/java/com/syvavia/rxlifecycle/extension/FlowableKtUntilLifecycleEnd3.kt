package com.syvavia.rxlifecycle.extension

import io.reactivex.functions.Action

class FlowableKtUntilLifecycleEnd3 : Action {
    /**
     * Has no effect when run.
     */
    override fun run() {}
}
