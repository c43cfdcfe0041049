package com.xm.background_task.check_fund;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the androidx WorkManager binding declared in BackgroundTaskCheckFundModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BackgroundTaskCheckFundModule_ProvideWorkManagerBackgroundTaskFactory implements Factory<WorkManager> {

  @Override
  public final Object get() {
    throw null;
  }
}
