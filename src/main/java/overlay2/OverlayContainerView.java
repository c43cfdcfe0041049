package overlay2;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Full-screen layer that OverlayManager adds to the activity and into which the overlay's view is
 * placed; the transitions fade and hide it.
 */
public final class OverlayContainerView extends FrameLayout {
    public OverlayContainerView(Context context) {
        super(context);
    }
}
