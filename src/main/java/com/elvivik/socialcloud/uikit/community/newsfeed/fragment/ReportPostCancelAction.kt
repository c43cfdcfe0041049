/*
 * An RxJava Action that, when run, passes the uniqueId fixed at construction to removeDisposable,
 * not to removeSubscription.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeDisposable
import io.reactivex.rxjava3.functions.Action

class ReportPostCancelAction(private val uniqueId: String) : Action {
    override fun run() {
        removeDisposable(uniqueId)
    }
}
