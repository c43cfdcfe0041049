package com.xm.background_task.check_fund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class BackgroundTaskCheckFundModule_ProvideWorkManagerBackgroundTaskFactory implements Factory<androidx.work.WorkManager> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public BackgroundTaskCheckFundModule_ProvideWorkManagerBackgroundTaskFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public androidx.work.WorkManager get() {
    return provideWorkManagerBackgroundTask(contextProvider.get());
  }

  public static BackgroundTaskCheckFundModule_ProvideWorkManagerBackgroundTaskFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new BackgroundTaskCheckFundModule_ProvideWorkManagerBackgroundTaskFactory(contextProvider);
  }

  public static androidx.work.WorkManager provideWorkManagerBackgroundTask(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.background_task.check_fund.BackgroundTaskCheckFundModule.INSTANCE.provideWorkManagerBackgroundTask(context));
  }
}
