package com.xm.backend

/*
 * Stand-in for Google's sign-in service on the device: Google Play services' Google ID provider behind the
 * platform's credential service (android.credentials.CredentialManager, which androidx.credentials'
 * Credential Manager asks on Android 14 and later; on a device the request goes to the providers the
 * system binds, none of which is here). A Google ID request is answered with an id token of this service
 * for the Google account signed in on the device ([account], none at first), and with "no credential" when
 * none is. The gateway's stand-in takes a token as the service's own when [accountOf] names its account.
 * A test installs it with @Config(shadows = [GoogleSignIn.Credentials::class]).
 */

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object GoogleSignIn {

    /** The e-mail of the Google account signed in on the device, null when none is. */
    @Volatile
    var account: String? = null

    private val random = SecureRandom()

    /** The id tokens given out, with their accounts. */
    private val tokens = ConcurrentHashMap<String, String>()

    /** The account of an id token this service gave out, null for any other token. */
    fun accountOf(idToken: String): String? = tokens[idToken]

    /** The platform's credential service as this stand-in serves it: Google ID requests only. */
    @Implements(value = CredentialManager::class, minSdk = 34)
    class Credentials {
        @Implementation
        fun getCredential(
            context: Context,
            request: GetCredentialRequest,
            cancellationSignal: CancellationSignal?,
            executor: Executor,
            callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
        ) {
            val signedIn = account
            executor.execute {
                if (signedIn == null || request.credentialOptions.none { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }) {
                    callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account on this device"))
                } else {
                    val idToken = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
                    tokens[idToken] = signedIn
                    val credential = GoogleIdTokenCredential.Builder().setId(signedIn).setIdToken(idToken).build()
                    callback.onResult(GetCredentialResponse(Credential(credential.type, credential.data)))
                }
            }
        }
    }
}
