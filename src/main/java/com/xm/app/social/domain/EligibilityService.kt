/*
 * Contract for reading the user's feature eligibility once, as a Single.
 */
package com.xm.app.social.domain

import io.reactivex.rxjava3.core.Single

interface EligibilityService {
    fun observeEligibility(): Single<Eligibility>
}
