/*
 * Builds a themed popup overlay and routes its user actions to the SDK. createView reads the
 * message theme from viewModelFactory, derives backdrop, border, size, exit-button and WebView
 * settings (with defaults for each absent field), then assembles a GarladorWebView inside a
 * content container and places that container and the exit button inside a full-screen backdrop.
 * The companion functions receive every view callback and act only through presenter, cast to
 * PopupActionHandler, for analytics, delegate calls and the popup queue. viewModelFactory must be
 * set before createView runs, and presenter must be set for any action to reach the SDK.
 */
package popup.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fullstory.FS
import com.garlador.sdk.internal.PopupActionHandler
import com.garlador.sdk.internal.TapNavigationDismissCallback
import com.garlador.sdk.internal.events.SOLAnalyticsEventType
import com.garlador.sdk.internal.events.SOLWebTriggerEvent
import com.garlador.sdk.internal.services.ui.presentation.DisplayDismissType
import com.garlador.sdk.internal.services.ui.view.GarladorWebView
import kotlin.reflect.full.declaredFunctions
import app.util2.GarladorLogger
import overlay2.DismissListener
import overlay2.OverlayController
import overlay2.OverlayManager
import overlay2.OverlayViews
import popup.core.PopupCallback
import popup.core.PopupState
import app.threading.MainHandler
import app.util.parseColorOrZero
import app.popup2.Border
import app.popup2.ContentContainerViewModel
import app.popup2.DialogSize
import app.popup2.ExitButtonContainerViewModel
import app.popup2.PopupWidthCalculator
import app.popup2.ShadowBoxContainerViewModel
import app.popup2.GarladorWebViewViewModel
import app.popup.DismissButtonView
import app.popup.OverlayContent
import app.popup.PopupContainerView

/**
 * Acts both as the overlay controller and as the provider of the backdrop, content, dismiss and
 * WebView views; those four getters only work after createView has assigned the lateinit fields.
 */
internal class PopupDialog(activity: Activity) : OverlayController(), PopupState,
    OverlayViews {

    lateinit var contentContainer: PopupContainerView
    lateinit var exitButtonContainer: DismissButtonView
    lateinit var shadowBoxContainer: OverlayContent
    lateinit var garladorWebView: GarladorWebView
    private val mainHandler by lazy { createFactory() }
    /**
     * Set to JS or NATIVE by the dismiss handlers just before dismiss() is called.
     */
    private var dismissType = DisplayDismissType.NATIVE
    /**
     * Source of the message and its theme, of the activity and of the percentage-to-pixel
     * conversion; it must be assigned before createView, or the lateinit access throws.
     */
    lateinit var viewModelFactory: PopupWidthCalculator

    /**
     * When null, every companion handler that goes through the presenter does nothing.
     */
    override var presenter: PopupCallback? = null
    override fun getBackdropView(): View = shadowBoxContainer
    override fun getContentView(): View = contentContainer
    override fun getDismissView(): View = exitButtonContainer
    override fun getWebView(): GarladorWebView = garladorWebView


    /**
     * Computes all view models from the theme first, then builds the views, lays out the exit
     * button, hooks the load, dismiss and height callbacks, and returns the backdrop as the root
     * view.
     */
    override fun createView(context: Context): OverlayContent {
        // Background taps close the popup unless the theme explicitly disables them.
        val closeOnBackgroundClick =
            viewModelFactory.message.theme?.closeOnBackgroundClick ?: true
        // A missing backdrop config gives an enabled backdrop at 75 percent opacity; each missing
        // field inside it falls back to the same values.
        val shadowBoxContainerViewModel = viewModelFactory.message.theme
            ?.deviceToPopupTheme?.mobile?.backdrop?.let {
                ShadowBoxContainerViewModel(it.enabled ?: true, it.value ?: 75)
            } ?: ShadowBoxContainerViewModel(true, 75)

        val mobileTheme = viewModelFactory.message.theme?.deviceToPopupTheme?.mobile
        // A border counts as enabled only when its width is above zero; a colour that is empty or
        // lacks a leading "#" falls back to "#FFFFFF".
        val borderViewModel = mobileTheme?.border?.let { border ->
            Border(
                isEnabled = (border.width ?: 0) > 0,
                colorCode = border.color?.takeIf { it.isNotEmpty() && it.startsWith("#") } ?: "#FFFFFF",
                radius = (border.radius ?: 0).toFloat(),
                width = border.width ?: 0
            )
        } ?: Border(isEnabled = false, colorCode = "#FFFFFF", radius = 0.0f, width = 0)

        // The two flags are complements of isFixedSize (null counts as not fixed), and the size
        // defaults to 400.
        val dialogSizeViewModel = mobileTheme?.let {
            DialogSize(it.isFixedSize ?: false, it.isFixedSize != true, it.size ?: 400)
        } ?: DialogSize(false, true, 400)
        val contentWidth = when {
            // The fixed size is rescaled before conversion, e.g. size 400 gives 400 / 182 * 100 =
            // 219.78, truncated to 219.
            dialogSizeViewModel.isSizeInPixels -> viewModelFactory.percentOfWidth((dialogSizeViewModel.size.toFloat() / 182 * 100).toInt())
            dialogSizeViewModel.isSizeInPercent -> viewModelFactory.percentOfWidth(dialogSizeViewModel.size)
            else -> 0
        }
        // Shadow needs both an enabled border and an enabled background shadow; the radius is
        // scaled by 2.5 and the width turned into pixels by screen density, e.g. width 2 at
        // density 3.0 gives 6.
        val contentContainerViewModel = ContentContainerViewModel(
            containerWidth = contentWidth,
            containerShadowEnabled = borderViewModel.isEnabled && mobileTheme?.background?.shadow?.enabled == true,
            containerBackgroundColorEnabled = !(mobileTheme?.background?.enabled ?: false),
            containerBackgroundColorValue = (mobileTheme?.background?.color?.takeIf { it.isNotEmpty() && it.startsWith("#") } ?: "#00000000").parseColorOrZero(),
            isBorderEnabled = borderViewModel.isEnabled,
            borderRadius = (borderViewModel.radius * 2.5).toFloat(),
            borderColor = borderViewModel.colorCode.parseColorOrZero(),
            borderWidth = (borderViewModel.width * viewModelFactory.activity.resources.displayMetrics.density).toInt(),
            position = viewModelFactory.message.position
        )

        // The same parsed colour serves as both the button colour and its border colour; without a
        // valid "#" colour it is white.
        val exitButtonColor = (mobileTheme?.exitButton?.color?.takeIf { it.isNotEmpty() && it.startsWith("#") } ?: "#FFFFFF").parseColorOrZero()
        val exitButtonContainerViewModel = ExitButtonContainerViewModel(
            isEnabled = mobileTheme?.exitButton?.enabled ?: false,
            isInsideDialog = mobileTheme?.exitButton?.inside ?: false,
            hasBorder = mobileTheme?.exitButton?.border ?: false,
            buttonSizeInPixel = viewModelFactory.percentOfWidth(((mobileTheme?.exitButton?.size ?: 0).toFloat() / 182 * 100).toInt()),
            color = exitButtonColor,
            borderColor = exitButtonColor,
        )

        // Null HTML is loaded as an empty string, and an invalid or missing background colour
        // becomes fully transparent.
        val solWebViewVM = mobileTheme?.background?.let { background ->
            GarladorWebViewViewModel(viewModelFactory.message.htmlContent ?: "", !(background.enabled ?: false), (background.color?.takeIf { it.isNotEmpty() && it.startsWith("#") } ?: "#00000000").parseColorOrZero())
        } ?: GarladorWebViewViewModel(viewModelFactory.message.htmlContent ?: "", true, "#00000000".parseColorOrZero())

        garladorWebView = GarladorWebView(context);
        garladorWebView.id = View.generateViewId();
        garladorWebView.loadContent(solWebViewVM, contentContainerViewModel)
        // Each WebView event is forwarded to a companion handler with this dialog, so the handlers
        // can reach its fields and presenter.
        garladorWebView.onTapWebDismiss =  { onJsDismiss(this@PopupDialog) }
        garladorWebView.onTapWebTrigger = { onPopupTriggerClicked(this@PopupDialog, it) }
        garladorWebView.onTapWebExternalNavigation = { openExternalLink(this@PopupDialog, it) }
        garladorWebView.onTapWebInternalNavigation = { handleInternalNavigation(this@PopupDialog, it) }

        contentContainer = PopupContainerView(context)
        contentContainer.id = View.generateViewId()
        contentContainer.bind(contentContainerViewModel)

        exitButtonContainer = DismissButtonView(context)
        exitButtonContainer.id = View.generateViewId()
        exitButtonContainer.bind(exitButtonContainerViewModel)
        exitButtonContainer.setOnClickListener { onExitButtonClicked(this@PopupDialog, it) }

        shadowBoxContainer = OverlayContent(context)
        shadowBoxContainer.id = View.generateViewId()
        // The backdrop starts hidden and fully transparent; nothing in createView makes it
        // visible.
        shadowBoxContainer.visibility = View.GONE
        shadowBoxContainer.alpha = 0.0f
        shadowBoxContainer.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // With a disabled backdrop it stays transparent but still covers the screen and can still
        // take background taps.
        if (shadowBoxContainerViewModel.enableShadow) {
            // Black backdrop whose alpha channel comes from the configured opacity percentage
            val alpha = ((shadowBoxContainerViewModel.opacity.toDouble() / 100) * 255).toInt()
            val colorWithAlpha = "#000000".replace("#", "").let { hex ->
                StringBuilder().apply {
                    val alphaHex = Integer.toHexString(alpha)
                    // A single hex digit is zero-padded so the colour keeps eight digits, e.g.
                    // opacity 0 gives "00".
                    val prefix = if (alphaHex.length == 1) "0$alphaHex" else alphaHex
                    insert(0, "#$prefix")
                    append(hex)
                }.toString()
            }
            shadowBoxContainer.setBackgroundColor(Color.parseColor(colorWithAlpha))
        } else {
            shadowBoxContainer.setBackgroundColor(Color.TRANSPARENT)
        }

        if (closeOnBackgroundClick) {
            shadowBoxContainer.setOnClickListener  { onBackdropClicked(this@PopupDialog, it) }
        }

        // The WebView goes into the content container, and the backdrop holds both the container
        // and the exit button; they are added before the ConstraintSet is cloned and applied,
        // because applyTo only affects views already in the layout.
        contentContainer.let { garladorWebView.let { it1 -> contentContainer.addView (it1) } }
        shadowBoxContainer.addView(contentContainer)
        shadowBoxContainer.addView(exitButtonContainer)

        if (exitButtonContainerViewModel.isInsideDialog) {
            // Inside placement pins the button to the container's top-end corner, inset by the
            // pixel border width plus 15.
            val margin = contentContainerViewModel.borderWidth + 15
            with(ConstraintSet()) {
                clone(shadowBoxContainer);
                connect(exitButtonContainer.id, ConstraintSet.TOP, contentContainer.id, ConstraintSet.TOP)
                connect(exitButtonContainer.id, ConstraintSet.END, contentContainer.id, ConstraintSet.END)
                applyTo(shadowBoxContainer)
            }
            var parms = exitButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
            parms.topMargin = margin
            parms.marginEnd = margin
            exitButtonContainer.layoutParams = parms
        } else {
            with(ConstraintSet()) {
                clone(shadowBoxContainer);
                connect(exitButtonContainer.id, ConstraintSet.END, contentContainer.id, ConstraintSet.END)
                connect(exitButtonContainer.id, ConstraintSet.BOTTOM, contentContainer.id, ConstraintSet.TOP)
                applyTo(shadowBoxContainer)
            }
            var parms = exitButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Outside placement puts the button's bottom on the container's top, and negative
            // margins of half its width and height make it straddle the corner.
            parms.marginEnd = -exitButtonContainer.layoutParams.width / 2
            parms.bottomMargin = -exitButtonContainer.layoutParams.height / 2
            exitButtonContainer.layoutParams = parms
        }

        val loadContentCallback = { onWebViewContentLoaded(this@PopupDialog) }
        // The load event may already have fired while content loaded, so the callback runs at once
        // in that case instead of waiting for an event that will not come.
        if (garladorWebView.loaded) {
            loadContentCallback();
        } else {
            garladorWebView.onWebViewContentLoaded = loadContentCallback
        }

        // Any dismissal that keeps this listener runs the close bookkeeping in dismissPopup.
        dismissListener = DismissListener { postDismiss(this@PopupDialog) }
        garladorWebView.onWebViewHeightUpdated = { height: Int?, newHeight: Int? -> onWebViewHeightUpdated(this@PopupDialog, height, newHeight)}
        return shadowBoxContainer
    }

    companion object {
        private fun createFactory(): MainHandler = MainHandler()
        /**
         * Logs a click against the message when there is one, then notifies the delegate whether
         * or not a message exists.
         */
        private fun onPopupTriggerClicked(dialog: PopupDialog, url: SOLWebTriggerEvent) {
            dialog.presenter?.let { presenter ->
                val handler = presenter as PopupActionHandler
                val message = dialog.viewModelFactory.message
                if (message != null) {
                    handler.sdk.analyticsTracker.trackPopupClick(message, SOLAnalyticsEventType.CLICK, url)
                }
                handler.sdk.popupDelegate?.onPopupClicked()
            }
        }

        /**
         * Close tracking, the delegate notice, removal from the queue and the displayed-flag reset
         * happen only for a non-null message, but the next popup is requested in every case.
         */
        private fun dismissPopup(dialog: PopupDialog) {
            dialog.presenter?.let { presenter ->
                val handler = presenter as PopupActionHandler
                val message = dialog.viewModelFactory.message
                if (message != null) {
                    val sdk = handler.sdk
                    sdk.analyticsTracker.trackPopupClick(message, SOLAnalyticsEventType.CLOSE, SOLWebTriggerEvent.EMPTY)
                    sdk.popupDelegate?.onPopupClosed()
                    sdk.popupMessageList.remove(message)
                    sdk.popupDisplayed = false
                }
                handler.sdk.showNextPopup(handler.sdk.popupMessageList)
            }
        }

        /**
         * Chooses between the delegate's synchronous decision and its callback variant; with no
         * delegate the popup is dismissed for the navigation.
         */
        private fun handleInternalNavigation(dialog: PopupDialog, url: String) {
            dialog.presenter?.let { presenter ->
                val handler = presenter as PopupActionHandler
                val delegate = handler.sdk.popupDelegate
                // Detects whether the delegate implements the callback variant of the navigation decision
                val hasCallback = if (delegate != null) {
                    try {
                        // declaredFunctions sees only functions declared on the delegate's runtime
                        // class, so an inherited callback variant is not detected, and a
                        // reflection failure counts as not found.
                        delegate::class.declaredFunctions.any {
                            it.name == "popupShouldDismissForNavigationOnClickTriggerWithCallback"
                        }
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
                when (hasCallback) {
                    // A null delegate answer defaults to dismissing.
                    false -> handler.onPopupAction(dialog, url, handler.sdk.popupDelegate?.popupShouldDismissForNavigationOnClickTrigger(url) ?: true)
                    true -> {
                        val callbackDelegate = handler.sdk.popupDelegate
                        if (callbackDelegate != null) {
                            callbackDelegate.popupShouldDismissForNavigationOnClickTriggerWithCallback(url, TapNavigationDismissCallback(handler, dialog, url))
                        } else {
                            handler.onPopupAction(dialog, url, true)
                        }
                    }
                }
            }
        }
        /**
         * Runs dismissPopup ahead of other pending main-thread work instead of within the dismiss
         * call itself.
         */
        private fun postDismiss(dialog: PopupDialog) {
            (Handler(Looper.getMainLooper()).postAtFrontOfQueue { dismissPopup(dialog) })
        }
        private fun openExternalLink(dialog: PopupDialog, url: String) {
            dialog.presenter?.let { presenter ->
                val handler = presenter as PopupActionHandler
                // The listener is cleared before dismissing, so this path skips dismissPopup's
                // close analytics and next-popup step and resets the displayed flag directly.
                dialog.dismissListener = null;
                dialog.dismiss();
                handler.sdk.popupDisplayed = false
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val activity: Activity? = handler.sdk.activityTracker.activityRef?.get()
                if (activity != null) {
                    // The link opens only when a live activity exists and some app can handle the
                    // intent; only then is the whole popup queue cleared.
                    if (intent.resolveActivity(activity.applicationContext.packageManager) != null) {
                        activity.startActivity(intent);
                        handler.sdk.popupMessageList.clear()
                    }
                }
            } }
        /** Starts the overlay animation once the WebView content has loaded */
        private fun onWebViewContentLoaded(dialog: PopupDialog) {
            // Can run more than once, since each positive height update invokes the load callback
            // again.
            GarladorLogger.logDebug(dialog.javaClass.simpleName, "WebView content loaded, triggering overlay animation")
            OverlayManager.instance?.startAttachAnimation()
        }

        private fun onJsDismiss(dialog: PopupDialog) {
            // Marks a dismissal requested by the page script, unlike the NATIVE dismissals from
            // the button and the backdrop.
            dialog.dismissType = DisplayDismissType.JS;
            dialog.dismiss()
        }

        private fun onExitButtonClicked(dialog: PopupDialog, view: View) {
            dialog.dismissType = DisplayDismissType.NATIVE;
            dialog.dismiss()
        }
        private fun onBackdropClicked(dialog: PopupDialog, view: View) {
            dialog.dismissType = DisplayDismissType.NATIVE;
            dialog.dismiss()
        }

        /**
         * A null new height is ignored; a zero or negative one asks the page to run
         * calculateHeight() again.
         */
        private fun onWebViewHeightUpdated(dialog: PopupDialog, height: Int?, newHeight: Int?) {
            if (newHeight != null) {
                if (newHeight <= 0) {
                    FS.trackWebView(dialog.garladorWebView)
                    dialog.garladorWebView.loadUrl("javascript:calculateHeight();")
                } else {
                    // The container height is scaled to the WebView width, e.g. width 900 and new
                    // height 300 give a factor of 3, so a height of 400 becomes 1200.
                    val heightNormalized = dialog.garladorWebView.width.toFloat() / newHeight
                    height?.let {
                        dialog.garladorWebView.visibility = View.VISIBLE
                        val layoutParams = dialog.contentContainer.layoutParams
                        layoutParams.height = (heightNormalized * it).toInt()
                        dialog.contentContainer.layoutParams = layoutParams
                        dialog.contentContainer.requestLayout();
                        // Re-running the load callback restarts the attach animation after the
                        // container has been resized.
                        dialog.garladorWebView.onWebViewContentLoaded.invoke()
                    }
                }
            }
        }
    }
}
