package com.xm.webapp

import android.content.pm.ProviderInfo
import com.garlador.sdk.internal.initProvider.GarladorInitProvider
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric

/**
 * The app as the tests start it: on a device the manifest's providers (FirebaseInitProvider, the popup
 * SDK's GarladorInitProvider) are created before Application.onCreate; Robolectric creates none, so
 * XmApplication.onCreate's BugTracker.init would find no FirebaseApp and the launcher's popup calls no
 * SDK. This restores the device's order and then runs the real XmApplication.onCreate.
 */
class TestXmApplication : XmApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        Robolectric.buildContentProvider(GarladorInitProvider::class.java)
            .create(ProviderInfo().apply { authority = "$packageName.GarladorInitProvider" })
        super.onCreate()
    }
}
