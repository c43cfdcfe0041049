/*
 * Gives access to an overlay's backdrop, content, web and dismiss views, for animation callbacks
 * to move.
 */
package overlay2;

import android.view.View;

import com.garlador.sdk.internal.services.ui.view.GarladorWebView;

/**
 * Interface for overlay view hierarchy.
 */
public interface OverlayViews {
    View getBackdropView();
    View getContentView();
    GarladorWebView getWebView();
    View getDismissView();
}
