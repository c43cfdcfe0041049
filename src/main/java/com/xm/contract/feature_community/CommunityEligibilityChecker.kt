package com.xm.contract.feature_community

import io.reactivex.rxjava3.core.Single

/**
 * Interface for checking community eligibility
 */
interface CommunityEligibilityChecker {
    /**
     * Single emits one result or an error, so subscribe again to re-check.
     */
    fun checkEligibility(): Single<Boolean>
}
