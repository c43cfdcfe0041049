/*
 * Action that calls removeSubscription with a null name, so it does nothing.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.rxjava3.functions.Action

class FlowableRx3UntilLifecycleEndOnCancel : Action {
    override fun run() = removeSubscription(null)
}
