/*
 * Offers helpers that dismiss the soft keyboard and identify which cross-platform wrapper hosts
 * the SDK. Platform detection checks for marker classes by name, and the bridge version lookup
 * uses that result to choose which version class to query.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.garlador.sdk.internal.utility.SOLInternalUtility

object GarladorPlatformUtils {

    fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val currentFocusedView = activity.currentFocus
        if (currentFocusedView != null) {
            // The flag value 0 passes no extra hide options, and the focused view's application
            // window token identifies the window whose keyboard is closed.
            inputManager.hideSoftInputFromWindow(currentFocusedView.applicationWindowToken, 0)
        } else {
            // With no focused view, the activity window's decor view is used instead.
            hideSoftInput(activity, inputManager)
        }

    }

    fun hideSoftInput(activity: Activity, inputManager: InputMethodManager): Boolean {
        val view: View = activity.window.decorView
        return inputManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }

    // Detects the host framework by probing for its bridge classes.
    fun detectPlatform(): String {
        // The checks run in a fixed order and the first class found wins, so if several bridges
        // are present, Capacitor takes precedence over React Native, and React Native over
        // Flutter.
        try {
            Class.forName("com.garlador.plugins.ionic.GarladorBridgePlugin")
            return "Capacitor"
        } catch (e: ClassNotFoundException) {

        }

        try {
            Class.forName("com.garlador.bridge.GarladorBridgeLibraryModule")
            return "ReactNative"
        } catch (e: ClassNotFoundException) {

        }

        try {
            Class.forName("com.garlador.bridge.garlador.GarladorPlugin")
            return "Flutter"
        } catch (e: ClassNotFoundException) {

        }

        return "AndroidNative"
    }

    /**
     * Detection runs again on every call, and a null result from the version lookup is turned into
     * an empty string.
     */
    fun getBridgeVersion() =
        SOLInternalUtility.bridgeVersionForClass(
                    when(detectPlatform()) {
                        "ReactNative" -> "com.garlador.bridge.GarladorReactVersion"
                        "Flutter" ->  "com.garlador.bridge.garlador.GarladorFlutterVersion"
                        "Capacitor" -> "com.garlador.plugins.ionic.GarladorCapacitorVersion"
                        else -> ""
                    })  ?: ""
}
