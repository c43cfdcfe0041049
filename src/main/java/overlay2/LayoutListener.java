/*
 * Waits for the overlay view's first global layout and then removes itself, so it fires only once.
 * It logs the measured size and posts OverlayManager.prepareAnimation to the view's queue. Every
 * step reads the manager's current overlayView, and when that is null the animation is never
 * prepared.
 */
package overlay2;

import android.view.View;
import android.view.ViewTreeObserver;

import app.util2.GarladorLogger;

/**
 * Listener to detect when the overlay view has been laid out and has its size.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OverlayManager window;
    /**
     * Kept static so the posted lambda calls the manager directly and does not depend on this
     * listener.
     */
    public static final void runWindowAction(OverlayManager window) {
        window.prepareAnimation();

    }
    public LayoutListener(OverlayManager window) {

        this.window = window;
    }

    @Override
    public final void onGlobalLayout() {
        View viewReference = this.window.overlayView;
        if (viewReference != null) {
            ViewTreeObserver viewTreeObserver = viewReference.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Unregistering here keeps later layout passes from preparing the animation again.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }

        View widthView = window.overlayView;
        // A null view yields null rather than zero in the log line, so an absent view can be told
        // apart from one sized 0.
        Integer width = widthView != null ? Integer.valueOf(widthView.getWidth()) : null;
        View heightView = window.overlayView;
        Integer height = heightView != null ? Integer.valueOf(heightView.getHeight()) : null;
        GarladorLogger.logDebug("h", "Overlay laid out - Width: " + width + ", Height: " + height);

        OverlayManager targetWindow = window;
        View targetView = targetWindow.overlayView;
        if (targetView != null) {
            // Posting runs prepareAnimation after the current layout pass, so the sizes logged
            // above are in place when it reads them.
            targetView.post(() -> runWindowAction(targetWindow));
        }
    }
}
