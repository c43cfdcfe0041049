/*
 * Builds the popup's view models from one PopUpMessage and the hosting Activity. Each create
 * method reads one part of message.config or message.content (theme, exit button, window
 * background, close behaviour, HTML) and copies or converts it. Sizes become pixels through one
 * shared chain: a value is scaled against GARLADOR_SCREEN_SIZE_IN_PIXELS into a whole percent, and
 * that percent is applied to the current window width. The methods share no mutable state, so they
 * can be called in any order.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import com.garlador.sdk.extensions.getAsColor
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

internal class GarladorPopupViewModelFactory(internal val activity: Activity, internal val message: PopUpMessage) {

    // region public methods
    fun createContentContainerViewModel(): ContentContainerViewModel {
        // Checks the pixel flag before the percent flag, so if both are set the pixel rule wins;
        // with neither set the size is 0.
        val dialogSizeInPixels = when {
            message.config.dialogSize.isSizeInPixels -> getSizeInPixelsByGarladorScreenSize(message.config.dialogSize.size)
            message.config.dialogSize.isSizeInPercent -> getSizeInPixelsByPercent(message.config.dialogSize.size)
            else -> 0
        }
        // The shadow box covers the full screen exactly when the dialog background is turned off.
        val shouldShadowBoxFullScreen = !message.config.theme.dialogBackground.isEnabled
        val shouldShowBorder = message.config.theme.border.isEnabled
        // The configured radius is scaled by 2.5, so a radius of 4 becomes 10f; GarladorWebView
        // uses this value for both its clip path and its background corners.
        val borderRadius = (message.config.theme.border.radius * 2.5).toFloat() // TODO: The garlador radius is just a constant factor relative to size in pixels
        return ContentContainerViewModel(
            dialogSizeInPixels,
            containerShadowEnabled = message.config.theme.shadow.isEnabled,
            shouldShadowBoxFullScreen,
            containerBackgroundColorValue = getAsColor(message.config.theme.dialogBackground.colorCode),
            shouldShowBorder,
            borderRadius,
            borderColor = getAsColor(message.config.theme.border.colorCode),
            borderWidth = message.config.theme.border.width,
            position = message.config.position
        )
    }

    fun createExitButtonContainerViewModel(): ExitButtonContainerViewModel {
        // The exit button has no border colour of its own and takes the dialog border colour; its
        // size goes through the same pixel conversion as the dialog.
        return ExitButtonContainerViewModel(
            isEnabled = message.config.exitButton.isEnabled,
            isInsideDialog = message.config.exitButton.insideDialog,
            hasBorder = message.config.exitButton.hasBorder,
            buttonSizeInPixel = getSizeInPixelsByGarladorScreenSize(message.config.exitButton.size),
            color = getAsColor(message.config.exitButton.colorCode),
            borderColor = getAsColor(message.config.theme.border.colorCode)
        )
    }

    fun createShadowBoxContainerViewModel(): ShadowBoxContainerViewModel {
        return ShadowBoxContainerViewModel(
            message.config.theme.windowBackground.isEnabled,
            message.config.theme.windowBackground.value
        )
    }

    fun createGarladorPopupViewModel(): GarladorPopupViewModel {
        return GarladorPopupViewModel(
            message.config.shouldCloseByOutsideClick
        )
    }

    fun createWebViewContainerViewModel(): GarladorWebViewViewModel {
        val rawDialogColorCode = message.config.theme.dialogBackground.colorCode
        val asColor = getAsColor(rawDialogColorCode)

        return GarladorWebViewViewModel(message.content.htmlData, !message.config.theme.dialogBackground.isEnabled, asColor)
    }

    // endregion

    // region private methods

    private fun getSizeInPixelsByPercent(percent: Int) : Int{
        // Multiplies before dividing, so integer math keeps precision; a 1080 px width at 50 gives
        // 540, and any remainder is dropped.
        return getScreenWidth() * percent / 100
    }

    private fun getSizeInPixelsByGarladorScreenSize(sizeInPixel: Int) : Int{
        // The ratio is cut to a whole percent before scaling, so 100 gives 100/182*100 = 54.9,
        // which becomes 54 %, and a 1080 px window yields 583 px rather than 593.
        return getSizeInPixelsByPercent(((sizeInPixel.toFloat() / GARLADOR_SCREEN_SIZE_IN_PIXELS) * 100).toInt())
    }

    private fun getScreenWidth() : Int{
        // From API 30 the width is the window bounds minus the left and right system-bar insets,
        // counted even while the bars are hidden; older versions take the display metrics width
        // with no inset subtraction.
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        }else{
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    // endregion

    companion object{
        const val GARLADOR_SCREEN_SIZE_IN_PIXELS = 182
    }
}
