package com.xm.sharedui.managers

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellFragment

internal const val PERMISSION_FRAGMENT_TAG = "PermissionFragment"
internal const val PERMISSION_REQUEST_CODE = 200

/**
 * Requests the specified permission in the [context].
 *
 * @param context The context in which to request the permission. This should typically be an [AppCompatActivity].
 * @param permission The name of the permission being requested.
 * @param onPermissionGranted A callback to be invoked when the permission is granted.
 * @param options Optional options for the permission request process, such as custom title, message, and rationale.
 */
fun requestPermissionInContext(
    context: Context?,
    permission: String,
    onPermissionGranted: () -> Unit,
    options: PermissionOptions? = null
) {
    // A null context makes this comparison false, so a null context takes the request path, which
    // then does nothing and never invokes the callback.
    if (context?.let { ContextCompat.checkSelfPermission(it, permission) } == PackageManager.PERMISSION_GRANTED) {
        onPermissionGranted.invoke()
    } else {
        val permissions = arrayOf(permission)
        // Only an AppCompatActivity supplies a fragment manager; any other context returns
        // silently without requesting.
        val fragmentManager = (context as? AppCompatActivity)?.supportFragmentManager
        fragmentManager?.let { manager ->
            val fragment = (manager.findFragmentByTag(PERMISSION_FRAGMENT_TAG) as PermissionsFragment?)
                ?: PermissionsFragment.newInstance()
            // A fragment found by tag is reused, and these assignments overwrite its state, so
            // only the latest request's callback and options apply.
            fragment.apply {
                this.onPermissionRequestCallback = onPermissionGranted
                this.options = options
                this.permissions = permissions
            }

            if (!fragment.isAdded) {
                manager.beginTransaction()
                    .add(fragment, PERMISSION_FRAGMENT_TAG)
                    .commit()
                // The fragment is attached synchronously so that requestPermissions on it runs on
                // an added fragment.
                manager.executePendingTransactions()
            }
            fragment.requestPermissions(permissions, PERMISSION_REQUEST_CODE)
        }
    }
}

/**
 * Requests the specified permission from a [ProgressCellFragment].
 *
 * This extension function for [ProgressCellFragment] wraps [requestPermissionInContext] to provide
 * the context automatically from the fragment's activity. It simplifies the permission request
 * process within a fragment.
 *
 * @param permission The name of the permission being requested.
 * @param onPermissionGranted A callback to be invoked when the permission is granted.
 */
internal fun ProgressCellFragment.requestPermission(
    permission: String,
    onPermissionGranted: () -> Unit
) {
    // requireActivity throws if this fragment is not attached to an activity.
    requestPermissionInContext(requireActivity(), permission, onPermissionGranted)
}
