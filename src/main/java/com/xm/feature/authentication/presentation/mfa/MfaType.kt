/*
 * Closed set of parcelable MFA variants. Login carries credentials, a session and a user id,
 * Settings carries nothing, and StepUp carries an action type string.
 */
package com.xm.feature.authentication.presentation.mfa

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.xm.webTrader.models.external.user.LoginCredentials
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
sealed class MfaType : Parcelable {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Login(
        val credentials: LoginCredentials,
        val session: String,
        val userId: String
    ) : MfaType()

    /**
     * An object, so every use shares one instance because this case has no data.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    object Settings : MfaType()

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class StepUp(val actionType: String) : MfaType()
}
