/*
 * Checks a remote version endpoint and, when it publishes a higher version code, shows an update
 * dialog that either opens the Play Store or downloads the APK. checkForUpdate must be called
 * first, because it sets the activity that every later step and the lazy preferences helper rely
 * on. getVersion asks NetworkClient for the version and switches to the fallback domain at most
 * once on error; the domain that answers becomes selectedDomain, whose apkPath is then used for
 * the download or the browser. onSuccess parses the JSON, sets forceUpdate and reports states to
 * updateStateListener. Later, onResume retries installation of a forced update, or runs the
 * caller's action once firstLoad has been cleared.
 */
package com.trading.version_manager

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.trading.version_manager.data.Interval
import com.trading.version_manager.data.VersioningResponse
import com.trading.version_manager.util.State
import com.trading.version_manager.util.openInBrowser
import com.trading.version_manager.util.openPlayStore
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.ResponseBody

class VersionManager(

    private val domain: DomainPath,
    private var fallBackDomain: DomainPath? = null,
    private val packageName: String,
    private val isOnGooglePlay: Boolean,
    private val versionCode: Int,
    private val authority: String,
    private val interval: Interval,
    internal val isCancelable: Boolean = true
) {
    /**
     * Assigned by checkForUpdate; reading this lateinit property before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Activity
    private val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private var downloadController: DownloadController? = null
    var updateStateListener: UpdateStateListener? = null
    /**
     * Stays true until the user dismisses the dialog or a download finishes; while it is true,
     * onResume does nothing.
     */
    internal var firstLoad = true
    internal var forceUpdate = false

    /**
     * Lazy so that it is built only after activity has been assigned.
     */
    internal val preferencesHelper by lazy {
        PreferencesHelper(activity, interval)
    }

    /**
     * Domain whose version request last succeeded; its apkPath drives both the download and the
     * browser fallback.
     */
    private var selectedDomain = domain

    // Only the first failure of the primary domain falls back to the secondary one
    private val isDefaultScenario = AtomicBoolean(true)

    fun checkForUpdate(
        activity: Activity
    ) {
        this.activity = activity
        getVersion(domain)
    }

    /**
     * The host must forward permission results here; for this code, a granted permission starts
     * the download, and a denial or empty grant results open the APK URL in the browser.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == VM_REQUEST_PERMISSION) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                startDownloadService(activity)
            } else {
                selectedDomain.apkPath.openInBrowser(activity)
            }
        }
    }

    /**
     * Example: after a forced update has downloaded, firstLoad is false and forceUpdate is true,
     * so installation is retried and proceedAction is not called.
     */
    fun onResume(proceedAction: () -> Unit) {
        if (forceUpdate && !firstLoad) {
            tryInstallation()
        } else if (!firstLoad) {
            proceedAction.invoke()
        }
    }

    /**
     * Reuses the destination and uri of the last controller; if no download was started, it only
     * logs an error.
     */
    private fun tryInstallation() {
        downloadController?.let {
            it.runInstallation(it.destination, it.uri)
        } ?: LogInstrumentation.e(LOG_TAG, "DownloadController is not initialized!")
    }

    private fun getVersion(domain: DomainPath) {
        // When the helper declines, built with the configured interval, nothing is fetched or
        // reported.
        if (preferencesHelper.shouldCheckForUpdate()) {
            NetworkClient.getVersion(
                versionPath = domain.versionPath,
                { response ->
                    selectedDomain = domain
                    // A null body reports nothing to the listener.
                    response.body()?.run {
                        onSuccess(this)
                    }
                },
                { error ->
                    if (isDefaultScenario.compareAndSet(true, false) && fallBackDomain != null) {
                        fallBackDomain?.let {
                            getVersion(it)
                        }
                    } else {
                        LogInstrumentation.e(LOG_TAG, error.localizedMessage ?: "Something went wrong, please try again later.")
                    }
                }
            )
        }
    }

    private fun onSuccess(responseBody: ResponseBody) {
        // Read or parse failures are only logged; no state reaches the listener.
        runCatching {
            GsonInstrumentation.fromJson(Gson(), responseBody.string(), VersioningResponse::class.java)
        }.onFailure {
            LogInstrumentation.e(LOG_TAG, "Something went wrong with network request. ${it.localizedMessage}")
        }.onSuccess {
            // Example: installed 12 and server 13 means an update is available; server 12 or lower
            // takes the up-to-date branch.
            val newVersion = versionCode < it.version
            forceUpdate = it.forceUpdate
            if (newVersion) {
                updateStateListener?.onStateChanged(State.UpdateAvailable)
                showDialog(it.version)
            } else {
                LogInstrumentation.d("#_VM_SAMPLE", "UPDATE_COMPLETED: $hasUpdateCompleted, latestVersionBeforeUpdate: ${preferencesHelper.latestVersionBeforeUpdate} - versionCode: $versionCode")
                // The marker saved by onUpdateClicked equals versionCode once the offered version
                // is installed; it is reset so UpdateCompleted fires only once, followed by
                // UpToDate.
                if (hasUpdateCompleted) {
                    preferencesHelper.latestVersionBeforeUpdate = Int.MIN_VALUE
                    updateStateListener?.onStateChanged(State.UpdateCompleted)
                }
                updateStateListener?.onStateChanged(State.UpToDate)
            }
        }
    }

    private val hasUpdateCompleted: Boolean
        get() = preferencesHelper.latestVersionBeforeUpdate == versionCode

    private fun showDialog(newVersion: Int) {
        // Posted to the UI thread because the dialog may be requested from a network callback.
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            val mAlertDialog = AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.tp_version_manager_dialog_title))
                .setMessage(activity.getString(R.string.tp_version_manager_dialog_message))
                .setPositiveButton(activity.getString(R.string.tp_version_manager_dialog_positive_button)) { _, _ ->
                    onUpdateClicked(newVersion)
                }.run {
                    // A negative button and back dismissal exist only when canceling is allowed
                    // and the update is not forced.
                    if (isCancelable && forceUpdate.not()) {
                        this.setCancelable(true)
                            .setNegativeButton(activity.getString(R.string.tp_version_manager_dialog_negative_button)) { dialog, _ ->
                                firstLoad = false
                                updateStateListener?.onStateChanged(State.Cancel)
                                dialog.dismiss()
                            }
                    } else {
                        this.setCancelable(false)
                    }
                }
                .create()
            mAlertDialog.run {
                setCanceledOnTouchOutside(false)
                show()
                // Colors are set after show() because the dialog's buttons are available only once
                // it is shown.
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getColor(R.color.tp_version_manager_dialog_text_color_positive))
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getColor(R.color.tp_version_manager_dialog_text_color_negative))

            }
            preferencesHelper.saveLastTimeSawDialog()
        }
    }

    internal fun onUpdateClicked(newVersion: Int) {
        // Stores the offered version so that a later run at that version code reports
        // UpdateCompleted.
        preferencesHelper.latestVersionBeforeUpdate = newVersion
        LogInstrumentation.d("#_VM_SAMPLE", "latestVersionBeforeUpdate updated : $newVersion")

        // The Play Store takes precedence over the APK download; with a blank apkPath and no
        // store, only an error is logged.
        when {
            isOnGooglePlay -> {
                activity.applicationContext.openPlayStore(packageName)
            }
            selectedDomain.apkPath.isNotBlank() -> {
                checkPermissions()
            }
            else -> {
                LogInstrumentation.e(LOG_TAG, "Something went wrong with the given data: isOnGooglePlay : $isOnGooglePlay, packageName: $packageName, versionPath : ${selectedDomain.versionPath}, ")
            }
        }
    }

    /**
     * If the permission is missing, the system prompt's result returns through
     * onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        when {
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> {
                startDownloadService(activity)
            }
            else -> {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), VM_REQUEST_PERMISSION)
            }
        }
    }

    private fun startDownloadService(activity: Activity) {
        // The completion callback clears firstLoad so onResume can then install a forced update or
        // proceed.
        this.downloadController = DownloadController(activity, selectedDomain.apkPath, packageName, authority) {
            firstLoad = false
            updateStateListener?.onStateChanged(State.DownloadFinished)
        }
        this.downloadController?.enqueueDownload()
    }

    interface UpdateStateListener {
        fun onStateChanged(state: State)
    }

    data class DomainPath(
        val apkPath: String,
        val versionPath: String
    )

    companion object {
        private const val VM_REQUEST_PERMISSION = 101
    }
}
