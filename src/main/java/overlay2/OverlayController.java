/*
 * Base for overlays, which build their content view from a Context and share an OverlayManager.
 * Calling dismiss asks the manager to remove the overlay, then tells the DismissListener once
 * removal reports completion.
 */
package overlay2;

import android.content.Context;

import app.popup.OverlayContent;
import kotlin.Unit;

/**
 * Base abstraction for any overlay implementation managed by OverlayWindow.
 */
public  abstract  class OverlayController {
    public abstract OverlayContent createView(Context context);

    public DismissListener dismissListener;

    public OverlayContent overlayView;

    public OverlayManager window;

    public final void dismiss() {
        OverlayManager manager = this.window;
        // With no manager attached, dismiss does nothing and the listener is never notified.
        if (manager != null) {

            // The lambda always passes true, so the listener fires whenever the manager invokes
            // this callback.
            manager.removeOverlay(() -> {
                return notifyDismissed(true, this);
            });
        }

    }

    public static final Unit notifyDismissed(boolean completed,OverlayController controller) {

            // When completed is false, the listener is skipped, but Unit is still returned to
            // satisfy the Kotlin function type.
            if (completed) {
                DismissListener listener = controller.dismissListener;
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            return Unit.INSTANCE;

    }
}
