/*
 * Same body as UnReportPostCancelAction: running this RxJava Action passes the stored uniqueId to
 * removeDisposable.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeDisposable
import io.reactivex.rxjava3.functions.Action

class UnReportPostTerminateAction(private val uniqueId: String) : Action {
    override fun run() {
        removeDisposable(uniqueId)
    }
}
