/*
 * Computes a pixel width as a percentage of the activity's usable screen width. The window metrics
 * are read differently depending on the Android version.
 */
package app.popup2

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage

internal class PopupWidthCalculator(
    val activity: Activity,
    val message:SOLPopupMessage
){

    fun percentOfWidth(percent: Int): Int {
        // On API 30 and later, the left and right system bar insets are subtracted from the window
        // bounds, even when those bars are hidden.
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            with(activity.windowManager.currentWindowMetrics) {
                val insets =
                    windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                bounds.width() - insets.left - insets.right
            }
        } else {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }

        // Integer math truncates the result, so a 1079 px screen at 85 percent gives 91715 / 100 =
        // 917.
        return screenWidth * percent / 100;
    }
}
