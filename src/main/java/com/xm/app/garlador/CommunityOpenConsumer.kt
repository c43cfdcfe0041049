/*
 * Runs the open action for each eligibility result marked community-eligible; any other result is
 * ignored.
 */
package com.xm.app.garlador

import com.xm.app.social.domain.Eligibility
import io.reactivex.rxjava3.functions.Consumer

internal class CommunityOpenConsumer(
    private val onOpen: () -> Unit,
) : Consumer<Eligibility> {
    override fun accept(it: Eligibility) {
        if (it.communityEligible) {
            onOpen.invoke()
        }
    }
}
