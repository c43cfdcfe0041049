/*
 * Supplies the BugTrackerLogger.INSTANCE object as the Logger binding, checking that it is not
 * null before returning it.
 */
package com.xm.webapp;

import com.trading.core.util.Logger;
import com.xm.util.BugTrackerLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_LoggerFactory implements Factory<Logger> {
    @Override
    public Logger get() {
        BugTrackerLogger logger = BugTrackerLogger.INSTANCE;
        // Throws NullPointerException if INSTANCE is null, so a missing logger fails here rather
        // than at first use.
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }

    public static final class InstanceHolder {
    }
}
