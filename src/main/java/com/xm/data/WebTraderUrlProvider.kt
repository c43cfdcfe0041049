/*
 * Maps each UrlProvider endpoint to an address from the logged-in user's url model, choosing the
 * numeric url id by the endpoint's ordinal.
 */
package com.xm.data


import javax.inject.Inject
import com.trading.model.UrlProvider
import com.xm.webTrader.managers.UserManager
import dagger.Lazy

/**
 * The Lazy wrapper creates the UserManager on the first getUrl call, not when this provider is
 * built.
 */
class WebTraderUrlProvider @Inject constructor(private val userManagerProvider: Lazy<UserManager>) : UrlProvider {

    override fun getUrl(endpoint: UrlProvider.Endpoint): String {
        val userModel = userManagerProvider.get().loggedInUserModel
        // With no logged-in user or no url model, every endpoint yields an empty string.
        val urlModel = userModel?.urlModel ?: return ""

        // URL id for each endpoint, in the endpoints' declaration order
        return when (endpoint.ordinal) {
            0 -> urlModel.getUrl(23)
            1 -> urlModel.getUrl(24)
            2 -> urlModel.getUrl(25)
            3 -> urlModel.getUrl(26)
            4 -> urlModel.getUrl(27)
            5 -> urlModel.getUrl(9)
            6 -> urlModel.getUrl(30)
            7 -> urlModel.getUrl(31)
            // An ordinal past 8 throws; a null from getUrl becomes an empty string.
            8 -> urlModel.getUrl(10)
            else -> throw NoWhenBranchMatchedException()
        }
            ?: ""
    }
}
