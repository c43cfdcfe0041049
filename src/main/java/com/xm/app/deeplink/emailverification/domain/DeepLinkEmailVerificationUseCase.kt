/*
 * Contract for verifying an email-confirmation deep link and logging out the current user.
 */
package com.xm.app.deeplink.emailverification.domain

import com.xm.webapp.managers.DeepLink
import io.reactivex.rxjava3.core.Single

internal interface DeepLinkEmailVerificationUseCase {
    fun verifyEmail(emailConfirmation: DeepLink.EmailConfirmation): Single<EmailVerificationState>
    fun logoutLastUser()
}
