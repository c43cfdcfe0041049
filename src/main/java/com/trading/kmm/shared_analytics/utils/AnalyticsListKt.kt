/*
 * Collects the registration, sign-in and deposit keys into one read-only list, and JvmName makes
 * Java callers reach it through the class AnalyticsListKt.
 */
@file:JvmName("AnalyticsListKt")

package com.trading.kmm.shared_analytics.utils

import com.trading.kmm.shared_analytics.events.FundingEvents
import com.trading.kmm.shared_analytics.events.RegistrationEvents
import com.trading.kmm.shared_analytics.events.SingInEvents

val trackedEvents = listOf(
    RegistrationEvents.basicRegistrationCompleted,
    RegistrationEvents.fullRegistrationCompleted,
    SingInEvents.signed_in,
    FundingEvents.deposit_completed
)
