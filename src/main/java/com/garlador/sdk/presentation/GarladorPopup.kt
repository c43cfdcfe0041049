/*
 * Shows a full-screen, transparent dialog that holds a web view inside a content container, with
 * an exit button, both placed in a shadow-box root view. onCreate builds every view from view
 * models made by viewModelFactory, so the factory must be set before the dialog is created. Web
 * view taps are forwarded to the information listener. The private close path records a dismiss
 * type, which the dismiss listener then reports. The root stays hidden at zero alpha until the web
 * content has loaded, then fades in, and page size reports resize the content container.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.fullstory.FS
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.domain.PopupDismissActionType
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

class GarladorPopup(
    val activity: Activity,
    theme: Int,
) : AppCompatDialog(activity, theme), IDialogView {

    /**
     * Must be assigned before show() and before message() is called, because both read it and
     * lateinit throws if it is unset.
     */
    internal lateinit var viewModelFactory: GarladorPopupViewModelFactory
    /**
     * Created in configureDisplayElements and destroyed in dismiss.
     */
    private lateinit var garladorWebView: GarladorWebView

    private lateinit var contentContainer: ContentContainer
    private lateinit var exitButtonContainer: ExitButtonContainer
    private lateinit var shadowBoxContainer: ShadowBoxContainer
    private lateinit var constraintsHandler: PopupConstraintsHandler

    /**
     * Reported by the dismiss listener; dismissals that bypass the private dismissPopup(type)
     * report whatever value was last stored, which is NATIVE at first.
     */
    private var dismissType: PopupDismissActionType = PopupDismissActionType.NATIVE
    private var informationListener: IPopupInformationListener? = null
    private var mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * The web view is destroyed only after super.dismiss, and that step is sent to the main thread
     * when dismiss is called from another thread.
     */
    override fun dismiss() {
        super.dismiss()
        runOnUiThread {
            garladorWebView.destroy()
        }
    }

    /**
     * Clears the dismiss listener first, so a dismissal started by the host code is not reported
     * back to the information listener.
     */
    fun dismissInCode() {
        setOnDismissListener(null)
        dismissPopup()
    }

    override fun dismissPopup() = dismiss()

    override fun displayPopup() = show()

    override fun message(): PopUpMessage = viewModelFactory.message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureDisplayElements()
    }

    override fun setPopupInformationListener(popupInfoEventListener: IPopupInformationListener) {
        this.informationListener = popupInfoEventListener
    }

    private fun configureDisplayElements() {
        val viewModel = viewModelFactory.createGarladorPopupViewModel()
        val shadowBoxViewModel = viewModelFactory.createShadowBoxContainerViewModel()
        val contentContainerViewModel = viewModelFactory.createContentContainerViewModel()
        val exitButtonContainerViewModel = viewModelFactory.createExitButtonContainerViewModel()
        val webViewContainerViewModel = viewModelFactory.createWebViewContainerViewModel()

        setCanceledOnTouchOutside(viewModel.shouldCloseByOutsideClick)
        setTransparentBackground()

        garladorWebView = GarladorWebView(context).apply {
            applyViewModel(webViewContainerViewModel, contentContainerViewModel)
            setOnTapWebDismiss { dismissPopup(PopupDismissActionType.JS) }
            setOnTapWebTrigger { triggerUrl ->
                informationListener?.onTapWebTrigger(this@GarladorPopup, triggerUrl)
            }
            setOnTapWebExternalNavigation { navigationUrl ->
                informationListener?.onTapWebExternalNavigation(this@GarladorPopup, navigationUrl)
            }
            setOnTapWebInternalNavigation { navigationUrl ->
                informationListener?.onTapWebInternalNavigation(this@GarladorPopup, navigationUrl)
            }
        }

        contentContainer = ContentContainer(context).apply {
            id = ViewCompat.generateViewId()
            applyViewModel(contentContainerViewModel)
        }

        exitButtonContainer = ExitButtonContainer(context).apply {
            id = ViewCompat.generateViewId()
            applyViewModel(exitButtonContainerViewModel)
            setOnClickListener { dismissPopup(PopupDismissActionType.NATIVE) }
        }

        // Starts hidden and fully transparent; loadingListener below makes it visible and animates
        // alpha to 1.
        shadowBoxContainer = ShadowBoxContainer(context).apply {
            visibility = View.GONE
            alpha = 0.0f
            applyViewModel(shadowBoxViewModel)
            if (viewModel.shouldCloseByOutsideClick) {
                setOnClickListener { dismissPopup(PopupDismissActionType.NATIVE) }
            }
        }

        // The web view sits in the content container, and both the container and the exit button
        // are direct children of the shadow box, which is the layout PopupConstraintsHandler
        // positions.
        contentContainer.addView(garladorWebView)
        shadowBoxContainer.addView(contentContainer)
        shadowBoxContainer.addView(exitButtonContainer)

        constraintsHandler = PopupConstraintsHandler(
            shadowBoxContainer,
            contentContainer,
            exitButtonContainer
        )

        if (exitButtonContainerViewModel.isInsideDialog) {
            // The offset keeps the button clear of the border, for example a borderWidth of 4
            // gives an offset of 19.
            val buttonOffset = contentContainerViewModel.borderWidth + 15
            constraintsHandler.positionExitButtonInside(buttonOffset)
        } else {
            constraintsHandler.positionExitButtonOutside()
        }

        setContentView(shadowBoxContainer)

        setDialogSizeMatchScreen()

        // Runs at once if the page has already loaded, otherwise it is stored as the load
        // callback; height updates below invoke that callback again.
        val loadingListener: () -> Unit = {
            shadowBoxContainer.apply {
                visibility = View.VISIBLE
                animate().alpha(1.0f)
            }
        }
        if (garladorWebView.isLoaded) {
            loadingListener()
        } else {
            garladorWebView.onWebViewContentLoaded = loadingListener
        }

        setOnDismissListener { informationListener?.onTapDismissAction(this, dismissType) }

        // The ratio scales the page's reported height to the view's real width, for example a view
        // 1080 wide with page width 360 and height 500 gives a container height of 1500. A null
        // width, or a null height with a positive width, changes nothing.
        garladorWebView.setOnWebViewHeightUpdated { height, width ->
            if (width != null) {
                if (width > 0) {
                    val ratio = garladorWebView.width.toFloat() / width.toFloat()
                    height?.let {
                        garladorWebView.visibility = View.VISIBLE
                        contentContainer.updateLayoutParams {
                            this.height = (ratio * it.toFloat()).toInt()
                        }
                        contentContainer.requestLayout()
                        garladorWebView.onWebViewContentLoaded.invoke()
                    }
                } else {
                    // No usable width yet: ask the page to report its size again
                    FS.trackWebView(garladorWebView)
                    garladorWebView.loadUrl("javascript:calculateHeight();")
                }
            }
        }
    }

    /**
     * The type is stored before dismiss so the dismiss listener reports this cause.
     */
    private fun dismissPopup(dismissType: PopupDismissActionType) {
        this.dismissType = dismissType
        dismiss()
    }

    /**
     * Runs the action inline on the main looper thread, otherwise posts it to the main-thread
     * handler.
     */
    private fun runOnUiThread(action: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            action.run()
        } else {
            mainThreadHandler.post(action)
        }
    }

    /**
     * Together with the transparent background and zero dim, only what the shadow box draws is
     * visible across the screen.
     */
    private fun setDialogSizeMatchScreen() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setTransparentBackground() {
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setDimAmount(0f)
    }
}
