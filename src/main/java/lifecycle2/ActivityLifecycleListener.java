package lifecycle2;

import android.app.Application;

/**
 * Inherits all method signatures from Application.ActivityLifecycleCallbacks.
 */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
