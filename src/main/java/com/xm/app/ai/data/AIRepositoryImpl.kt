/*
 * Answers AI eligibility by calling the API and keeping only the response's eligible flag.
 */
package com.xm.app.ai.data


import javax.inject.Inject
import dagger.Lazy
import io.reactivex.rxjava3.core.Single

class AIRepositoryImpl @Inject constructor(
    private val aiApi: Lazy<AIApi>
) : AIRepository {
    /**
     * The dagger Lazy defers fetching the API until the first eligibility check.
     */
    override fun isEligible(): Single<Boolean> {
        return aiApi.get().getEligibility()
            .hide()
            .map { it.eligible }
    }
}
