/*
 * Builds a VersionManagerObserver for a given Activity. It pairs the activity the caller passes in
 * with a VersionManager and a Scheduler, both fetched from the singleton-level providers each time
 * create runs.
 */
package com.xm.webapp

import android.app.Activity
import com.trading.version_manager.VersionManager
import com.xm.version_manager.utils.VersionManagerObserver
import io.reactivex.rxjava3.core.Scheduler

internal class DaggerXmApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_1(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
) : VersionManagerObserver.Factory {
    override fun create(activity: Activity): VersionManagerObserver {
        // Arguments follow the constructor order: activity, then VersionManager, then Scheduler.
        // Each `as` cast throws ClassCastException if a provider yields another type.
        return VersionManagerObserver(
            activity,
            provider.singletonCImpl.versionManagerProvider.get() as VersionManager,
            provider.singletonCImpl.schedulerProvider.get() as Scheduler
        )
    }
}
