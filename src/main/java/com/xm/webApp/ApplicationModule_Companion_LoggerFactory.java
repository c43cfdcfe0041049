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
public final class ApplicationModule_Companion_LoggerFactory implements Factory<Logger> {

  /**
   * Every Logger injection gets the same BugTrackerLogger.INSTANCE object.
   */
  @Override
  public final Object get() {
    BugTrackerLogger instance = BugTrackerLogger.INSTANCE;
    // A provides method must not yield null; null here throws NullPointerException.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class InstanceHolder {
  }
}
