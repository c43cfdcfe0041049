package com.xm.app.documentvalidation.ui.statusbanner

import com.xm.webTrader.models.external.user.UserType

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

import org.reactivestreams.Publisher

/**
 * Passes every user type after the first; the first one only if it differs from the current state.
 */
internal class TransitionDistinctor(
    private val viewModel: ValidationStatusBannerViewModel
) : Function<Flowable<UserType>, Publisher<UserType>> {
    /**
     * Both branches share one published upstream, so each user type arrives once: the first
     * through take(1), the rest through skip(1).
     */
    override fun apply(upstream: Flowable<UserType>): Publisher<UserType> = Flowable.merge(
            upstream.skip(1),
            upstream.take(1)
                    .filter(NotCurrentStatePredicate(viewModel))
    )
}
