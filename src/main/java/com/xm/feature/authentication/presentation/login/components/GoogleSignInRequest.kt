/*
 * Runs a Credential Manager request for a Google ID token and turns the returned credential data
 * into a GoogleIdTokenCredential. It then passes that credential's id and token, with the caller's
 * rememberMe and biometrics flags, to onBiometricLoginClick.
 */
package com.xm.feature.authentication.presentation.login.components

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.xm.logger.BugTracker
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Errors are logged and never rethrown; coroutine cancellation still propagates. On failure no
 * action is called and the caller gets nothing
 * back.
 */
internal suspend fun requestGoogleSignIn(
    credentialManager: CredentialManager,
    context: Context,
    request: GetCredentialRequest,
    actions: LoginViewActions,
    rememberMe: Boolean,
    biometrics: Boolean
) {
    try {
        // Suspends until the user picks an account, or throws GetCredentialException when the
        // request fails or is dismissed.
        val result = credentialManager.getCredential(
            context = context,
            request = request,
        )
        // createFrom throws GoogleIdTokenParsingException when the returned data is not a Google
        // ID token credential.
        val googleIdTokenCredential = GoogleIdTokenCredential
            .createFrom(result.credential.data)
        actions.onBiometricLoginClick(
            googleIdTokenCredential.id,
            googleIdTokenCredential.idToken,
            rememberMe,
            biometrics
        )
    } catch (e: GoogleIdTokenParsingException) {
        Timber.e(e)
    } catch (e: GetCredentialException) {
        Timber.e(e)
    } catch (e: CancellationException) {
        // This must come before the catch for Exception, since CancellationException is an
        // Exception. Otherwise a cancelled scope would be reported to BugTracker and swallowed.
        throw e
    } catch (e: Exception) {
        // Only errors not caught above reach BugTracker. Parsing and credential failures go to
        // Timber only.
        BugTracker.getInstance().logException(3, "GoogleSignInButton unexpected error : ${e.message}", e)
        Timber.e(e)
    }
}
