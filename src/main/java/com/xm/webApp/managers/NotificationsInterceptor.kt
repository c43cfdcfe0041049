/*
 * Lets a lifecycle owner's interceptor suppress notifications while the owner is started.
 * NotificationsManager passes the notification data to each registered interceptor before posting.
 * Cancellation ties one interceptor's place in that list to the owner's lifecycle.
 */
package com.xm.webapp.managers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

interface NotificationsInterceptor {
    fun intercept(notificationDataMap: Map<String, Any?>): Boolean

    class Cancellation(
        source: LifecycleOwner,
        notificationsManager: NotificationsManager,
        interceptor: LoginNotificationsInterceptor
    ) {
        private val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            fun onAnyEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
                when(event) {
                    // Inserted at index 0, so it is asked before older interceptors; a true result
                    // means the rest are not asked.
                    Lifecycle.Event.ON_START -> interceptor.let { interceptor -> notificationsManager.interceptors.add(0, interceptor) }
                    Lifecycle.Event.ON_STOP -> interceptor.let { interceptor -> notificationsManager.interceptors.remove(interceptor) }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Detaching here means the destroyed owner's lifecycle no longer calls
                        // back into this observer.
                        source.lifecycle.removeObserver(this)
                        interceptor.let { interceptor -> notificationsManager.interceptors.remove(interceptor) }
                    }
                    else -> { }
                }
            }
        }
        init {
            source.lifecycle.addObserver(lifecycleObserver)
        }
    }
}
