package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BridgeModule_Companion_ProvideBugTrackerFactory implements Factory<com.xm.logger.BugTracker> {
  @Override
  public com.xm.logger.BugTracker get() {
    return provideBugTracker();
  }

  public static BridgeModule_Companion_ProvideBugTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.logger.BugTracker provideBugTracker() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideBugTracker());
  }

  private static final class InstanceHolder {
    private static final BridgeModule_Companion_ProvideBugTrackerFactory INSTANCE = new BridgeModule_Companion_ProvideBugTrackerFactory();
  }
}
