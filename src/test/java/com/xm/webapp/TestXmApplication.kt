package com.xm.webapp

import com.google.firebase.FirebaseApp

/**
 * The app as the tests start it: on a device FirebaseInitProvider creates the default FirebaseApp
 * before Application.onCreate; Robolectric creates manifest providers only after it (robolectric
 * issue #8461), so XmApplication.onCreate's BugTracker.init would find no FirebaseApp. This restores
 * the device's order and then runs the real XmApplication.onCreate.
 */
class TestXmApplication : XmApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
