package com.xm.webTrader.managers

import com.fullstory.FS
import com.xm.webTrader.managers.config.ConfigManager
import kotlin.random.Random

/**
 * Starts a FullStory session at the screens that ask for one, for the share of users that the
 * remote config's sampling rate for that screen gives (0.0 none, 1.0 all).
 */
class FullStoryRepository(
    private val configManager: ConfigManager,
    private val random: Random = Random.Default,
) {

    enum class TriggerPoint {
        RegistrationRate,
        PostLoginRate,
        RFRRegistrationRate,
        VisitorsLandingPageRate,
    }

    data class FullStorySamplingRates(
        val registrationRate: Double,
        val postLoginRate: Double,
        val rfrRegistrationRate: Double,
        val visitorsLandingPageRate: Double,
    )

    fun trigger(triggerPoint: TriggerPoint) {
        val rates = configManager.fullStorySamplingRates
        val rate = when (triggerPoint) {
            TriggerPoint.RegistrationRate -> rates.registrationRate
            TriggerPoint.PostLoginRate -> rates.postLoginRate
            TriggerPoint.RFRRegistrationRate -> rates.rfrRegistrationRate
            TriggerPoint.VisitorsLandingPageRate -> rates.visitorsLandingPageRate
        }
        if (random.nextDouble() < rate) {
            FS.restart()
        }
    }

    companion object {
        /**
         * The rates a missing remote value falls back to field by field (see ConfigManagerImp).
         */
        val DEFAULT_FULLSTORY_SAMPLING_RATES = FullStorySamplingRates(
            registrationRate = 0.1,
            postLoginRate = 0.0,
            rfrRegistrationRate = 0.0,
            visitorsLandingPageRate = 0.0,
        )
    }
}
