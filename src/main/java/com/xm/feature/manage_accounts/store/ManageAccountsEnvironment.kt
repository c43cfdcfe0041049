/*
 * Gives the backoff reducer its request and gets scheduler and reachability behaviour by
 * delegating to the injected environments. The request ignores its Unit input and always returns
 * the same injected Observable<UserModel>, so every attempt gets that one stream rather than a
 * newly built call.
 */
package com.xm.feature.manage_accounts.store


import javax.inject.Inject
import com.trading.core.tka.ReachabilityEnvironment
import com.trading.core.tka.SchedulerEnvironment
import com.trading.core.tka.state.ExponentialBackoffEnvironment
import com.xm.webTrader.models.external.user.UserModel

import io.reactivex.rxjava3.core.Observable

import javax.inject.Singleton

/**
 * Since this is a singleton, one Observable instance serves every fetch for as long as the
 * component lives.
 */
@Singleton
internal class ManageAccountsEnvironment @Inject constructor(
    private val getUser : Observable<UserModel>,
    private val schedulerEnvironment: SchedulerEnvironment,
    private val reachabilityEnvironment: ReachabilityEnvironment
) : ExponentialBackoffEnvironment<Unit, UserModel>, SchedulerEnvironment by schedulerEnvironment,
    ReachabilityEnvironment by reachabilityEnvironment {
    // Request the backoff runs on each attempt
    private val exponentialBackoffHelper: (Unit) -> Observable<UserModel> = { getUser }

    override fun descriptor(): (Unit) -> Observable<UserModel> = exponentialBackoffHelper
}
