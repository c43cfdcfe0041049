/*
 * Asks the community server whether the user is eligible by reading isEligible from the response.
 * The API is taken from the Lazy on each call, so it is first built at the first check, and any
 * failure reaches the caller as false.
 */
package com.xm.feature.community.data

import com.xm.contract.feature_community.CommunityEligibilityChecker
import dagger.Lazy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class CommunityEligibilityCheckerImpl(
    private val apiProvider: Lazy<CommunityApi>
) : CommunityEligibilityChecker {
    override fun checkEligibility(): Single<Boolean> {
        val eligibility = apiProvider.get().getEligibility()
            .map { it.isEligible }
        // Error is treated as non-eligible
        return SingleOnErrorReturn<Boolean>(eligibility, { false }, null)
            .doOnError {
                Timber.i("CommunityEligibilityChecker: checkEligibility error: $it")
            }
    }

    companion object
}
