/*
 * Holds the user type and turns the injected string map into an analytics bundle, keeping only
 * non-blank values.
 */
package com.xm.app.stayconnected


import javax.inject.Inject
import androidx.core.os.bundleOf
import com.xm.analytics.AnalyticsBundle
import com.xm.webTrader.models.external.user.UserType

class StayConnectedAnalytics @Inject constructor(val userType: UserType?, parameters: Map<String, String>) {

    /**
     * For example, apptype "xm" with brand "" gives a bundle holding only apptype.
     */
    val analyticsBundle = AnalyticsBundle(
        bundleOf(*parameters.filterValues { value -> value.isNotBlank() }.toList().toTypedArray()),
    )
}
