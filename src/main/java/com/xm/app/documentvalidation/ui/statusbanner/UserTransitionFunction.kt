package com.xm.app.documentvalidation.ui.statusbanner

import com.trading.core.rx.ExponentialBackoff
import com.trading.core.rx.MaxRetries
import com.trading.core.ui.mvvm.MVVM
import com.xm.webTrader.managers.UserManager

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class UserTransitionFunction(
    private val viewModel: ValidationStatusBannerViewModel,
    private val userManager: UserManager
) : Function<MVVM.Event, ObservableSource<ValidationStatusBannerContract.StateTransition>> {

    override fun apply(event: MVVM.Event): ObservableSource<ValidationStatusBannerContract.StateTransition> {
        // Only Init is selected for this function; any other event would throw ClassCastException
        // here.
        event as ValidationStatusBannerContract.Event.Init
        // Read on every attempt of the callable, so a retry sees a user model that arrives later.
        // A missing user model fails the callable; it is retried with backoff and then dropped
        val transitions = Flowable.fromCallable { checkNotNull(userManager.loggedInUserModel) { "no logged-in user" } }
                .compose(ExponentialBackoff(MaxRetries(3)))
                .doOnError(LogUserModelErrorConsumer(viewModel))
                .onErrorResumeWith(Flowable.empty())
                .flatMap(TypeLiveMapper)
                .publish(TransitionDistinctor(viewModel))
                .distinctUntilChanged()
                .map(TransitionMapper(viewModel))
                .toObservable()
        return transitions
    }
}
