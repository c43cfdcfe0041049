package com.xm.webapp.managers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored session: credentials without the password, remember-me per user, and the fallbacks. */
@RunWith(RobolectricTestRunner::class)
class XmSharedPreferenceTest {

    private lateinit var preference: XmSharedPreference

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        preference = XmSharedPreference().apply {
            preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
            gson = Gson()
            userNames = mutableSetOf()
        }
    }

    @Test
    fun savedCredentialsNeverKeepThePassword() {
        preference.saveCredentials(LoginCredentials("user1", "secret", "device", isRememberMe = true))
        val stored = preference.getCredentials()
        assertEquals("user1", stored.userName)
        assertEquals("", stored.password)
        assertTrue(preference.isRememberMe("user1"))
        assertFalse(preference.isRememberMe("user2"))
        assertTrue(preference.isSavedUser("user1"))
    }

    @Test
    fun nothingStoredGivesDemoUserAccountIdLoginAndNoCredentials() {
        assertEquals(UserType.Demo, preference.getUserType())
        assertEquals(LoginIntent.AccountId, preference.getLoginIntent())
        assertNull(preference.getLoginCredentials())
        preference.setLoginIntent(LoginIntent.Email)
        assertEquals(LoginIntent.Email, preference.getLoginIntent())
        preference.clearLoginIntent()
        assertEquals(LoginIntent.AccountId, preference.getLoginIntent())
    }

    @Test
    fun deviceIdIsMadeOnceAndKept() {
        val first = preference.getDeviceId()
        assertTrue(first.isNotEmpty())
        assertEquals(first, preference.getDeviceId())
        assertEquals(first, preference.getUniqueId())
    }
}
