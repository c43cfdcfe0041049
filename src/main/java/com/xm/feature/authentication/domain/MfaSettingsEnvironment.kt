/*
 * Injected dependencies for MFA settings logic: the authentication repository, plus scheduler
 * members forwarded by delegation to the wrapped SchedulerEnvironment.
 */
package com.xm.feature.authentication.domain


import javax.inject.Inject
import androidx.compose.runtime.internal.StabilityInferred
import com.trading.core.tka.SchedulerEnvironment
import com.xm.data.AuthenticationRepository

@StabilityInferred(parameters = 1)
internal data class MfaSettingsEnvironment @Inject constructor(
    internal val authenticationRepository: AuthenticationRepository,
    private val schedulerEnvironment: SchedulerEnvironment
) : SchedulerEnvironment by schedulerEnvironment
