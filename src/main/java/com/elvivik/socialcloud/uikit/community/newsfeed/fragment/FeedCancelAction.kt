/*
 * An RxJava Action that, when run, passes the uniqueId fixed at construction to removeSubscription
 * and keeps no other state.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.removeSubscription
import io.reactivex.rxjava3.functions.Action

class FeedCancelAction(private val uniqueId: String) : Action {
    override fun run() {
        removeSubscription(uniqueId)
    }
}
