/*
 * An RxJava Action that, when run, passes its read-only uniqueId to removeDisposable and holds no
 * other state.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeDisposable
import io.reactivex.rxjava3.functions.Action

class UnReportPostCancelAction(private val uniqueId: String) : Action {
    override fun run() {
        removeDisposable(uniqueId)
    }
}
