package com.xm.app.stayconnected

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventSelector
import com.xm.webTrader.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class StayConnectedViewModel @Inject constructor(
    val userManager: UserManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<StayConnectedContract.Event, StayConnectedContract.StateTransition, StayConnectedContract.State, StayConnectedContract.Effect>(
        schedulerProvider
    ), StayConnectedContract.ViewModel {

    /**
     * Subscribe is the only event this screen handles.
     */
    private val eventSelector = EventSelector.create {
        of<StayConnectedContract.Event.Subscribe> { subscribeUser() }
    }

    /**
     * No transitions are configured here.
     */
    private val stateMachine = StateMachine.create { }
    override fun createEventSelector() = eventSelector
    override fun stateMachine() = stateMachine

    // Shows loading while the logged-in user's URL is subscribed, then hides loading and dismisses;
    // on failure hides loading and reports the error.
    private fun subscribeUser(): Observable<StayConnectedContract.StateTransition> {
        // With no logged-in user the URL falls back to an empty string, and subscribe is still
        // called with it.
        val url = userManager.getLoggedInUserModel()?.getUrl(29) ?: ""
        // Errors are turned into transitions, so loading is hidden on both success and failure,
        // and the stream ends without an error.
        val onSubscribe = userManager.userApi.subscribe(url)
            .observeOn(schedulerProvider.mainThread)
            .onErrorResumeWith(
                Observable.fromArray<StayConnectedContract.StateTransition>(
                    StayConnectedContract.StateTransition.ShowLoading(false),
                    StayConnectedContract.StateTransition.Dismiss
                )
            )
            .onErrorResumeNext { error ->
                Observable.fromArray<StayConnectedContract.StateTransition>(
                    StayConnectedContract.StateTransition.ShowLoading(false),
                    StayConnectedContract.StateTransition.ShowError(error)
                )
            }
        // ShowLoading(true) is placed ahead of the subscribe result, and the whole chain is
        // subscribed on the io scheduler.
        return Observable.concat(
            Observable.just(StayConnectedContract.StateTransition.ShowLoading(true)),
            onSubscribe
        ).subscribeOn(schedulerProvider.io)
    }
}
