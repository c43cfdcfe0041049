/*
 * Gets the API from a Dagger Lazy only when isEligible is called, hides the source Single, and
 * destructures the response to emit just its eligible flag.
 */
package com.xm.app.social.data


import javax.inject.Inject
import dagger.Lazy

class SocialRepositoryImpl @Inject constructor(
        private val socialApi: Lazy<SocialApi>,
) : SocialRepository {

    override fun isEligible() =
            socialApi.get().fetchEligibility()
                    .hide()
                    .map { (isEligible) ->
                        isEligible
                    }
}
