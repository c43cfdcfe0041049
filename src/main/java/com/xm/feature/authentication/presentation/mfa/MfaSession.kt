/*
 * Parcelable reason for starting MFA, carried in the intent extra mfa_session and mapped by
 * MfaActivity to a verification source. Only Login carries credentials, a session and a user id.
 */
package com.xm.feature.authentication.presentation.mfa

import android.os.Parcelable
import com.trading.model.MfaType
import com.xm.webTrader.models.external.user.LoginCredentials
import kotlinx.parcelize.Parcelize

sealed interface MfaSession : Parcelable {
  @Parcelize data class Login(val mfaType: MfaType, val credentials: LoginCredentials, val session: String, val userId: String) : MfaSession
  @Parcelize data class Settings(val mfaType: MfaType) : MfaSession
  @Parcelize data class StepUp(val mfaType: MfaType, val actionType: String) : MfaSession
}
