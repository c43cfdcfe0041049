/*
 * Shows a popup message as a PopupDialog through a shared OverlayManager, choosing its show and
 * hide transitions from the message's animation effect. show hides the keyboard, builds and wires
 * the dialog, maps the effect to an OverlayAnimationConfig and binds the dialog and config to the
 * manager. Unless the manager is animating, it then asks the manager to show the overlay in the
 * activity the manager holds. dismiss works through the manager's current overlay.
 */
package popup

import android.app.Activity
import animation2.AlphaTransition
import animation2.BounceTransition
import animation2.ScaleFadeTransition
import animation2.SlideHorizontalTransition
import animation2.SlideLeftTransition
import animation2.SlideUpTransition
import animation2.SlideVerticalTransition
import app.popup2.PopupWidthCalculator
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.transition.SOLTransitionTypes
import app.util2.GarladorPlatformUtils
import overlay2.OverlayAnimationConfig
import overlay2.OverlayManager
import popup.core.PopupCallback
import popup.view.PopupDialog
import popup2.PopupDisplay

/**
 * Keeps no state of its own; everything it changes lives on the injected manager.
 */
internal class PopupPresenter(
    private val manager: OverlayManager
) : PopupDisplay {

    override fun show(activity: Activity, message: SOLPopupMessage, delegate: PopupCallback) {
        // The activity parameter is used only for the keyboard and to build the dialog; the show
        // below uses the manager's activityRef instead.
        GarladorPlatformUtils.hideKeyboard(activity)
        val dialog = PopupDialog(activity)
        dialog.viewModelFactory = PopupWidthCalculator(activity, message)
        dialog.presenter = delegate

        // The when is used as a value, so it must cover every SOLTransitionTypes value; NONE
        // shares the fade branch, so a message with no effect still fades. Each duration is
        // converted to Long and then multiplied by 1000, so a presentDuration of 2 gives 2000 ms.
        val animationConfig = when (message.animation.effect) {
            SOLTransitionTypes.NONE,
            SOLTransitionTypes.FADE -> OverlayAnimationConfig(
                showAnimation = AlphaTransition(),
                hideAnimation = AlphaTransition(),
                showDuration = message.animation.presentDuration.toLong() * 1000,
                hideDuration = message.animation.dismissDuration.toLong() * 1000
            )
            SOLTransitionTypes.SCALE -> OverlayAnimationConfig(
                showAnimation = ScaleFadeTransition(),
                hideAnimation = ScaleFadeTransition(),
                showDuration = message.animation.presentDuration.toLong() * 1000,
                hideDuration = message.animation.dismissDuration.toLong() * 1000
            )
            SOLTransitionTypes.BOUNCE -> OverlayAnimationConfig(
                showAnimation = BounceTransition(),
                hideAnimation = BounceTransition(),
                showDuration = message.animation.presentDuration.toLong() * 1000,
                hideDuration = message.animation.dismissDuration.toLong() * 1000
            )
            SOLTransitionTypes.SLIDE_UP -> OverlayAnimationConfig(
                showAnimation = SlideUpTransition(),
                hideAnimation = SlideUpTransition(),
                showDuration = message.animation.presentDuration.toLong() * 1000,
                hideDuration = message.animation.dismissDuration.toLong() * 1000
            )
            SOLTransitionTypes.SLIDE_DOWN -> OverlayAnimationConfig(
                showAnimation = SlideVerticalTransition(),
                hideAnimation = SlideVerticalTransition(),
                showDuration = message.animation.presentDuration.toLong() * 1000,
                hideDuration = message.animation.dismissDuration.toLong() * 1000
            )
            SOLTransitionTypes.SLIDE_LEFT -> OverlayAnimationConfig(
                showAnimation = SlideHorizontalTransition(),
                hideAnimation = SlideHorizontalTransition(),
                showDuration = message.animation.presentDuration.toLong() * 1000,
                hideDuration = message.animation.dismissDuration.toLong() * 1000
            )
            SOLTransitionTypes.SLIDE_RIGHT -> OverlayAnimationConfig(
                showAnimation = SlideLeftTransition(),
                hideAnimation = SlideLeftTransition(),
                showDuration = message.animation.presentDuration.toLong() * 1000,
                hideDuration = message.animation.dismissDuration.toLong() * 1000
            )
        }

        // Binding and config are set on every call, including when the manager is animating and no
        // show is requested below.
        manager.bindOverlay(dialog)
        manager.animationConfig = animationConfig
        manager.preferContainer = true

        // While an animation runs, nothing is shown here and shouldShowOnResume is left unchanged.
        // If activityRef is null or its activity has been collected, nothing is shown either.
        if (!manager.animating) {
            manager.shouldShowOnResume = true
            manager.activityRef?.get()?.let {
                manager.showOverlayIn(it)
            }
        }
    }

    /** Closes the popup on screen through its own dismiss, which plays the hide transition. */
    override fun dismiss() {
        // When no overlay is bound the call does nothing.
        manager.overlay?.dismiss()
    }
}
