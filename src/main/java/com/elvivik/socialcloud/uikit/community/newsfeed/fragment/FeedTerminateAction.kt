/*
 * Same body as FeedCancelAction: running this RxJava Action passes the stored uniqueId to
 * removeSubscription.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeSubscription
import io.reactivex.rxjava3.functions.Action

class FeedTerminateAction(private val uniqueId: String) : Action {
    override fun run() {
        removeSubscription(uniqueId)
    }
}
