package com.xm.feature.community.data

import com.xm.contract.feature_community.CommunityEligibilityService
import dagger.Lazy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class CommunityEligibilityServiceImpl(
    private val communityRepositoryProvider: Lazy<CommunityRepository>,
    private val uiScheduler: Scheduler
) : CommunityEligibilityService {

    /**
     * Starts at false, so subscribers get false before setEligible is ever called.
     */
    private val eligibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Returns the subject itself, so callers can also push values into it.
     */
    override fun getEligibilityState(): BehaviorSubject<Boolean> {
        return eligibilitySubject
    }

    override fun setEligible(isEligible: Boolean) {
        Timber.d("[Community]: initUserCommunity")
        // A false value is emitted at once without touching the repository. With true, a value is
        // emitted only after setupAmity terminates, on uiScheduler, and which value depends
        // on how it terminates.
        if (isEligible) {
            communityRepositoryProvider.get().setupAmity()
                .observeOn(uiScheduler)
                .subscribeBy(
                    { eligibilitySubject.onNext(false) },
                    { eligibilitySubject.onNext(true) }
                )
        } else {
            eligibilitySubject.onNext(false)
        }
    }
}
