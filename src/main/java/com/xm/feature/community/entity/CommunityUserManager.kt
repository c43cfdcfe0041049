package com.xm.feature.community.entity

import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnErrorNext

interface CommunityUserManager {
    /**
     * A stream of posts whose element type is left open.
     */
    val posts: FlowableOnErrorNext<*>
}
