/*
 * Declares the operations that drive the login and multi-factor screens: hooks and Rx disposable
 * binding for the login activity, support chat configuration, screen switching, error display and
 * loading state. Only the MFA launch has a body here. startMfa builds its intent through
 * createMfaIntent and then starts it, so an implementer can override either step alone. Every
 * other member must be supplied by the implementing class.
 */
package com.xm.feature.authentication.presentation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.trading.common.ui.widgets.Loading
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.feature.authentication.presentation.mfa.MfaActivity
import com.xm.feature.authentication.presentation.mfa.MfaSession
import com.xm.sharedui.activity.Activity
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface AuthenticationCoordinator {
        fun onLoginCreated(loginActivity: LoginActivity)
        fun bindLoginDisposables(loginActivity: LoginActivity, disposables: CompositeDisposable, targetActivity: LoginActivity)
        fun observeLoginState(loginActivity: LoginActivity, disposables: CompositeDisposable, targetActivity: LoginActivity)
        fun buildChatConfig(licenseId: String, groupId: String, userId: String): ChatWindowConfiguration
        fun buildChatConfigForUser(licenseId: String, groupId: String, user: UserModel): ChatWindowConfiguration
        fun openSupportChat(activity: AppCompatActivity)
        fun finishAuthentication(activity: Activity)

        /**
         * The shared Activity is passed where createMfaIntent expects an AppCompatActivity, so
         * this compiles only while that Activity type is an AppCompatActivity.
         */
        fun startMfa(activity: Activity, mfaSession: MfaSession) {
                activity.startActivity(createMfaIntent(activity, mfaSession))
        }
        fun createMfaIntent(activity: AppCompatActivity, mfaSession: MfaSession): Intent {
                return Intent(activity, MfaActivity::class.java).apply {
                        // MfaActivity must read the session back under this exact key. MfaSession
                        // has to be Parcelable or Serializable for putExtra to accept it.
                        putExtra("mfa_session", mfaSession)
                }
        }
        fun showPrimaryScreen(activity: AppCompatActivity)
        fun showSecondaryScreen(activity: AppCompatActivity)
        fun showErrorMessage(activity: AppCompatActivity, message: String)
        fun startLoading(activity: AppCompatActivity, disposables: CompositeDisposable, loading: Loading)
        fun stopLoading(activity: AppCompatActivity, disposables: CompositeDisposable, loading: Loading)
}
