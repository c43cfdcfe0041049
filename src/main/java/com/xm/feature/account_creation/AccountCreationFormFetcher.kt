package com.xm.feature.account_creation

import com.xm.data.AccountCreationType
import com.xm.data.PushToken
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.tka.Store
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The account-opening wizard's store.
 */
typealias AccountCreationStore = Store<AccountCreationState, AccountCreationAction>

/**
 * Fetches the form of an account-opening flow into the wizard's store: completes once the form is
 * there, fails with the fetch's error.
 */
typealias AccountCreationFormFetcher = @JvmSuppressWildcards (AccountCreationType) -> Completable

/**
 * Starts the fetch when subscribed, then waits for the fetch call to leave NotInitiated/InFlight
 * and turns its outcome into completion or the stored error.
 */
internal fun AccountCreationStore.fetchFormStream(): AccountCreationFormFetcher = { accountCreationType ->
    state
        .map(FetchApiCallStateSelector)
        .doOnSubscribe(StartFormFetchConsumer(this, accountCreationType))
        .skipWhile(InFlightOrNotInitiatedPredicate)
        .firstOrError()
        .flatMapCompletable(FetchFailureMapper)
}

/**
 * Switches to another trading account of the user: logs in with its credentials and logs the
 * device in for that account with the given push token.
 */
typealias SwitchUser = @JvmSuppressWildcards (LoginCredentials, PushToken) -> Single<UserModel>
