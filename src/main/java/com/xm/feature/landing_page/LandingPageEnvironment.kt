package com.xm.feature.landing_page


import javax.inject.Inject
import com.trading.core.tka.SchedulerEnvironment
import com.xm.feature.landing_page.data.LandingPageRepository
import javax.inject.Singleton

/**
 * This provides the landing page data here.
 */
@Singleton
class LandingPageEnvironment @Inject constructor(private val landingPageRepository: LandingPageRepository, private val schedulerEnvironment: SchedulerEnvironment) : SchedulerEnvironment by schedulerEnvironment
