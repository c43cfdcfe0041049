/*
 * Grants loyalty eligibility only when the brand is in the allowed set and the config manager
 * reports the program enabled.
 */
package com.xm.app.loyalty

import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserBrand
import javax.inject.Inject

internal class LoyaltyConfigImpl @Inject constructor(
    private val configManager: ConfigManager
) : LoyaltyConfig {

    /**
     * The check short-circuits, so the config manager is not queried for brands outside the set.
     */
    override fun isEligible(userBrand: UserBrand) =
        LoyaltyConfig.allowedBrands.contains(userBrand) && configManager.isLoyaltyProgramEnabled()
}
