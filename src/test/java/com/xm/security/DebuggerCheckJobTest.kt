package com.xm.security

import android.os.Debug
import android.os.Process
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SplashScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowProcess

/**
 * The app's security check on every screen (XmActivity.onCreate: SecurityManager.isDebuggerAttached):
 * with a debugger attached to the app, the screen's CalculationThread closes the app's screens and
 * ends its process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class, shadows = [DebuggerCheckJobTest.DebuggerAttached::class])
class DebuggerCheckJobTest : BackendJobTest() {

    /** The device as a debugger sees it: attached to this process. */
    @Implements(Debug::class)
    class DebuggerAttached {
        companion object {
            @JvmStatic
            @Implementation
            fun isDebuggerConnected(): Boolean = true
        }
    }

    @Test
    fun aScreenOpenedUnderADebuggerEndsTheApp() {
        val screen = Robolectric.buildActivity(SplashScreen::class.java).create().get()

        assertTrue(screen.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
