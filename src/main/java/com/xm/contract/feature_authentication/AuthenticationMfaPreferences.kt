/*
 * Publishes MfaPreferences as a Flow, so collectors receive updated values over time.
 */
package com.xm.contract.feature_authentication

import com.xm.contract.feature_authentication.model.MfaPreferences
import kotlinx.coroutines.flow.Flow

interface AuthenticationMfaPreferences {

    val preferencesFlow: Flow<MfaPreferences>

}
