/*
 * Declares the loyalty eligibility check and the shared set of brands that implementations may
 * accept.
 */
package com.xm.app.loyalty

import com.xm.webTrader.models.external.user.UserBrand

interface LoyaltyConfig {

    fun isEligible(userBrand: UserBrand): Boolean

    companion object {

        @JvmStatic
        val allowedBrands = hashSetOf(UserBrand.XMBZ, UserBrand.XMMB, UserBrand.XMSC)
    }
}
