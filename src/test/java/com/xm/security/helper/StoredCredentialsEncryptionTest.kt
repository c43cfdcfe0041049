package com.xm.security.helper

import android.content.pm.Signature
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The stored ("remember me") log-in through the app's LoginManager: EncryptionHelper keeps it
 * encrypted with a key from the app's signature, so the preferences hold no readable password, the
 * same app reads it back, and a build signed with another key cannot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class StoredCredentialsEncryptionTest : BackendJobTest() {

    private fun signWith(hex: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(hex))
    }

    @Test
    fun credentialsAreStoredEncryptedWithTheSignaturesKey() {
        signWith("308201a0308201090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f")
        val loginManager = app.appComponent.loginManager
        val credentials = LoginCredentials("30012345", "Secret-1", "device-1", isRememberMe = true)

        loginManager.saveCredentials(credentials)

        val preferences = app.appComponent.xmSharedPreference
        val stored = "${preferences.getEncryptedCredentials()} ${preferences.getCredentialsIv()}"
        assertFalse(stored, stored.contains("Secret-1") || stored.contains("30012345"))
        assertEquals(credentials, loginManager.getCredentials())

        signWith("3082030d308201f5a00302010202045c3b7a9e300d06092a864886f70d01010b")
        assertNull(loginManager.getCredentials())
    }
}
