package com.xm.background_task.check_fund;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Installed in SingletonComponent, so its bindings live as long as the application. Registers the
 * worker's assisted factory with HiltWorkerFactory's map under the worker's class name, so WorkManager
 * (XmApplication's worker factory) can create the margin-level worker.
 */
@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = BackgroundTaskCheckFundWorker.class
)
public interface BackgroundTaskCheckFundWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.xm.background_task.check_fund.BackgroundTaskCheckFundWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(BackgroundTaskCheckFundWorker_AssistedFactory factory);
}
