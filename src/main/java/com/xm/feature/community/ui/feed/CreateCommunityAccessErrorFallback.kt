package com.xm.feature.community.ui.feed

import io.reactivex.rxjava3.functions.Function

/** Treats a failed access lookup as no create-community access. */
private object CreateCommunityAccessErrorFallback : Function<Throwable, Boolean> {
    /**
     * Any error yields false, so a failed lookup denies creation.
     */
    override fun apply(it: Throwable): Boolean = false
}
