/*
 * Connects a VersionManager's update check to one activity's lifecycle. The check runs when the
 * activity is created. On resume it may run again, through VersionManager's callback. Permission
 * results that the activity receives have to be handed in through onRequestPermissionsResult.
 */
package com.xm.version_manager.utils

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.trading.version_manager.VersionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Scheduler
import com.trading.core.di.qualifier.UIScheduler

class VersionManagerObserver @AssistedInject constructor(
    @Assisted
    private val activity: Activity,
    versionManager: VersionManager,
    @UIScheduler private val uiScheduler: Scheduler
) : DefaultLifecycleObserver {

    /**
     * Dagger supplies the activity at creation time and injects the manager and the UI scheduler,
     * so each observer is bound to one activity.
     */
    @AssistedFactory
    interface Factory {
        fun create(activity: Activity): VersionManagerObserver
    }

    private val versionManager = versionManager

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result is passed on unchanged; no lifecycle event delivers it.
        versionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        versionManager.checkForUpdate(activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /** Back from the update offer the user put off: the check runs again, on the UI thread. */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        versionManager.onResume { uiScheduler.scheduleDirect { versionManager.checkForUpdate(activity) } }
    }
}
