package animation2;

import kotlin.jvm.functions.Function0;

import overlay2.OverlayContainerView;
import overlay2.OverlayViews;

/**
 * Animation operations for an overlay.
 */
public  interface AnimationCallbacks {



    /**
     * Hands the implementation the overlay views. The show and hide calls still receive the views
     * they act on, together with the container and a duration in milliseconds.
     */
    void bindViews(OverlayViews views);

    /**
     * Animate the overlay appearing on screen.
     *
     * @param window The overlay window container view
     * @param views The overlay views (content, backdrop, etc.)
     * @param animationDuration Duration in milliseconds
     * @param onAnimationComplete Callback to invoke when animation completes
     */
    void animateShow(
            OverlayContainerView window,
            OverlayViews views,
            long animationDuration,
            Function0<kotlin.Unit> onAnimationComplete
    );

    /**
     * Animate the overlay dismissing from screen.
     *
     * @param window The overlay window container view
     * @param views The overlay views (content, backdrop, etc.)
     * @param animationDuration Duration in milliseconds
     * @param onAnimationComplete Callback to invoke when animation completes
     */
    void animateHide(
            OverlayContainerView window,
            OverlayViews views,
            long animationDuration,
            Function0<kotlin.Unit> onAnimationComplete
    );
}
