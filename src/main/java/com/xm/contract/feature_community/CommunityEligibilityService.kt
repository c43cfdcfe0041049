/*
 * Exposes eligibility as a BehaviorSubject, which replays its latest value, plus a setter.
 */
package com.xm.contract.feature_community

import io.reactivex.rxjava3.subjects.BehaviorSubject

interface CommunityEligibilityService {
    fun getEligibilityState(): BehaviorSubject<Boolean>
    fun setEligible(isEligible: Boolean)
}
