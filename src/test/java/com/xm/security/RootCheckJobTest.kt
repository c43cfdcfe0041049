package com.xm.security

import android.content.pm.PackageInfo
import com.xm.security.helper.SecurityHelper
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.signAsInstalled
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * The launcher's root check (SecurityManager.isRooted, as SplashScreen.decideStart runs it before it
 * routes): on a rooted device the stored ("remember me") log-in is forgotten. The device is made
 * rooted with the app's own values (no name spelled here), so the tests hold on any machine: build
 * tags carrying the mark the check looks for, or a hooking framework's package installed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class RootCheckJobTest : BackendJobTest() {

    /** The stored log-in after the launcher decided how to start on this device. */
    private fun storedLogInAfterTheLauncherStarts(): LoginCredentials? {
        signAsInstalled()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
        val credentials = LoginCredentials("30012345", "Secret-1", "device-1", isRememberMe = true)
        splash.loginManager.saveCredentials(credentials)
        assertEquals(credentials, splash.loginManager.getCredentials())

        splash.decideStart(SplashScreen.StartAction.START_SCREEN)
        return splash.loginManager.getCredentials()
    }

    @Test
    fun onADeviceWithTestKeysTheLauncherForgetsTheStoredLogIn() {
        ShadowBuild.setTags(String(SecurityHelper.testKeys))

        assertNull(storedLogInAfterTheLauncherStarts())
    }

    @Test
    fun withAHookingFrameworkInstalledTheLauncherForgetsTheStoredLogIn() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = String(SecurityHelper.xposedInstallerPackage) })

        assertNull(storedLogInAfterTheLauncherStarts())
    }
}
