package com.xm.sharedui.managers

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.xm.webapp.R

/**
 * A headless [Fragment] responsible for handling the permission request workflow.
 * It launches the permission request, and if the permission is denied, it can display a
 * customisable rationale dialog to explain why the permission is needed.
 *
 * This fragment is designed to be created and managed by [requestPermissionInContext] helpers
 * and should not be added to the layout directly.
 *
 */
internal class PermissionsFragment : Fragment() {

    /**
     * A callback that will be invoked when the permission is successfully granted.
     */
    internal var onPermissionRequestCallback: (() -> Unit)? = null

    /**
     * Optional configuration for customising the rationale dialog shown if the permission is denied.
     * See [PermissionOptions].
     */
    internal var options: PermissionOptions? = null

    /**
     * The specific permission set to be requested, held temporarily between the request launch
     * and the [ActivityResult] callback.
     */
    internal var permissions: Array<out String>? = null

    /**
     * The [ActivityResultLauncher] used to open the app's settings page.
     * The handler re-checks the permission once the user returns.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            val permission = permissions?.firstOrNull() ?: return@registerForActivityResult
            // The activity result itself is ignored and the permission state is re-read instead.
            // Only the first permission is checked.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionRequestCallback?.invoke()
            }
        }

    /**
     * Results arrive here because the request is made on this fragment with
     * PERMISSION_REQUEST_CODE.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> when {
                // Only the first result is consulted, as each call requests a single permission.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    onPermissionRequestCallback?.invoke()
                }
                // An empty result takes neither branch, so nothing is invoked or shown.
                permissions.isNotEmpty() -> {
                    val showRationale = shouldShowRequestPermissionRationale(permissions[0])
                    // The dialog is offered when the system would show no rationale, or when
                    // options ask for it anyway. openSettingsAlert still shows nothing without
                    // options.
                    if (!showRationale || options?.showRationale == true) {
                        openSettingsAlert(options)
                    }
                }
            }
        }
    }

    /**
     * Builds and displays an [AlertDialog] to inform the user that a permission is required
     * and directs them to the app's settings page to grant it.
     *
     * @param options The optional configuration for the dialog's text. If null, the dialog is not shown.
     */
    private fun openSettingsAlert(options: PermissionOptions?) {
        // With null options the denial passes without a dialog.
        options?.let {
            val builder = AlertDialog.Builder(requireContext())
            builder.apply {
                setTitle(it.deniedTitle.resolve(requireContext()))
                setMessage(it.deniedMessage.resolve(requireContext()))
                setNegativeButton(R.string.permission_rationale_cancel) { _, _ ->
                    // Do nothing
                }
                setPositiveButton(R.string.permission_rationale_settings) { _, _ ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    // Returning from settings runs the activityResultLauncher handler, which may
                    // still invoke the callback.
                    activityResultLauncher.launch(intent)
                }
                create().show()
            }
        }
    }

    companion object {
        /**
         * State is passed through properties, not arguments, so a recreated fragment starts with
         * the callback, options and permissions null.
         */
        fun newInstance(): PermissionsFragment = PermissionsFragment()
    }
}
