/*
 * Flushes the given view model's impressions on each tick it receives. The tick's value itself is
 * ignored.
 */
package com.xm.feature.community.ui

import io.reactivex.rxjava3.functions.Consumer

internal class UserEnterPageConsumer(private val viewModel: CommunityHomeAnalyticsViewModel) :
    Consumer<Long> {
    override fun accept(tick: Long) {
        viewModel.flushImpressions()
    }
}
