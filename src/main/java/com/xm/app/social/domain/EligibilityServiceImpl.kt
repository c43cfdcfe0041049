/*
 * Computes the user's feature eligibility from the authentication status and caches the latest
 * result. A hot replayed stream maps each distinct status to Option values. It emits None while
 * signed out or while checks run, then Some with the combined repository and community results.
 * The stream connects at construction, so checks start before anyone asks. observeEligibility
 * reads from that cache.
 */
package com.xm.app.social.domain

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.some
import com.trading.core.rx.mapOption
import com.trading.model.Status
import com.xm.app.ai.data.AIRepository
import com.xm.app.ai.data.AIRepositoryImpl
import com.xm.app.social.data.SocialRepository
import com.xm.app.social.data.SocialRepositoryImpl
import com.xm.contract.feature_community.CommunityEligibilityChecker
import com.xm.data.AuthenticationRepository
import dagger.Lazy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import com.trading.core.di.qualifier.IOScheduler
import javax.inject.Singleton

@Singleton
class EligibilityServiceImpl @Inject constructor(
    authenticationRepository: AuthenticationRepository,
    socialRepository: SocialRepositoryImpl,
    aiRepository: AIRepositoryImpl,
    private val communityEligibilityChecker: Lazy<CommunityEligibilityChecker>,
    @IOScheduler ioScheduler: Scheduler,
) : EligibilityService {

    private val socialRepository: SocialRepository = socialRepository
    private val aiRepository: AIRepository = aiRepository
    /**
     * switchMap drops an unfinished zip when the status changes, so a result from an earlier
     * status is never emitted. distinctUntilChanged stops equal repeated statuses from rerunning
     * the checks. The social and AI checks fall back to false on their own, while a community
     * failure turns the whole zip into all-false flags. copyTrading, competitions and
     * socialEligible all mirror the social result.
     */
    private val eligibilityState = authenticationRepository.statusStream
        .subscribeOn(ioScheduler)
        .distinctUntilChanged()
        .switchMap { status: Status<*> ->
            when (status) {
                // Emits None first, then the combined eligibility once all checks complete
                is Status.Available<*> -> Observable.concat(
                    Observable.just<Option<Eligibility>>(None),
                    Single.zip(
                        socialRepository.isEligible().onErrorReturnItem(false),
                        aiRepository.isEligible().onErrorReturnItem(false),
                        communityEligibilityChecker.get().checkEligibility(),
                        { social: Boolean, ai: Boolean, community: Boolean ->
                            Some(
                                Eligibility(
                                    copyTrading = social,
                                    competitions = social,
                                    socialEligible = social,
                                    aiEligible = ai,
                                    communityEligible = community,
                                )
                            )
                        }
                    ).onErrorReturnItem(Some(Eligibility(false, false, false, false, false)))
                        .toObservable()
                )

                else -> Observable.just<Option<Eligibility>>(None)
            }
        }
        .onErrorReturnItem(Eligibility(false, false, false, false, false).some())
        .hide()
        .replay(1)
        .autoConnect()

    /**
     * Subscribing here makes autoConnect connect at once. This subscription is never disposed, so
     * the replay cache stays filled for the singleton's lifetime.
     */
    init {
        eligibilityState.subscribe()
    }

    /**
     * A late caller first receives the cached latest Option. The Single completes with the first
     * value that mapOption lets through.
     */
    override fun observeEligibility(): Single<Eligibility> =
        eligibilityState.mapOption { it }.firstOrError()
}
