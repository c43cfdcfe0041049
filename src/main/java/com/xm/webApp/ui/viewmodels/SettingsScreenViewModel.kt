/*
 * Exposes the MFA preferences flow to a settings screen, with errors logged.
 */
package com.xm.webapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.xm.contract.feature_authentication.AuthenticationMfaPreferences
import com.xm.logger.BugTracker
import com.xm.webapp.activities.SettingsScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

@HiltViewModel
class SettingsScreenViewModel @Inject constructor(
    val authenticationMfaPreferences: AuthenticationMfaPreferences,
) : ViewModel() {

    /**
     * Because this is a getter, each read builds a new flow. An upstream exception is reported to
     * BugTracker, and the flow then completes without emitting further values.
     */
    val mfaSettings
        get() = authenticationMfaPreferences.preferencesFlow.catch { exception ->
            BugTracker.getInstance().logAsync(
                3,
                SettingsScreen.TAG,
                "Error while fetching MFA settings",
                exception,
                null,
            )
        }
}
