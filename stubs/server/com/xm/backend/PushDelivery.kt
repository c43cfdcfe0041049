package com.xm.backend

/*
 * Stand-in for Firebase Cloud Messaging (Google's push delivery, an outside service), on the device's
 * side: the registration token FCM gives an app installation (FirebaseMessaging.getToken: a token of
 * its own, the same on every call). On a device the token comes from Google's installation and
 * registration services; here this stand-in gives it out, a new one to each test's app (a new
 * installation). A test installs it with @Config(shadows = [PushDelivery.Messaging::class]).
 */

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.security.SecureRandom
import java.util.WeakHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object PushDelivery {

    private val random = SecureRandom()

    /** Each app installation's token. */
    private val tokens = WeakHashMap<Context, String>()

    /** The registration token of the app installation of [context], given out on the first request. */
    fun token(context: Context): String = synchronized(tokens) {
        tokens.getOrPut(context.applicationContext) {
            ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        }
    }

    /** FirebaseMessaging as this stand-in serves it: the running app's token. */
    @Implements(FirebaseMessaging::class)
    class Messaging {
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult(token(RuntimeEnvironment.getApplication()))
    }
}
