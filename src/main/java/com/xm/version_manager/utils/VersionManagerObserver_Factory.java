package com.xm.version_manager.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.trading.core.di.qualifier.UIScheduler")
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
public final class VersionManagerObserver_Factory {
  private final Provider<com.trading.version_manager.VersionManager> versionManagerProvider;

  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public VersionManagerObserver_Factory(Provider<com.trading.version_manager.VersionManager> versionManagerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.versionManagerProvider = versionManagerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public VersionManagerObserver get(android.app.Activity activity) {
    return newInstance(activity, versionManagerProvider.get(), uiSchedulerProvider.get());
  }

  public static VersionManagerObserver_Factory create(Provider<com.trading.version_manager.VersionManager> versionManagerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new VersionManagerObserver_Factory(versionManagerProvider, uiSchedulerProvider);
  }

  public static VersionManagerObserver newInstance(android.app.Activity activity, com.trading.version_manager.VersionManager versionManager, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new VersionManagerObserver(activity, versionManager, uiScheduler);
  }
}
