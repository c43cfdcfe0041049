package com.xm.background_task.check_fund;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installed in SingletonComponent, so its bindings live as long as the application.
 */
@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = BackgroundTaskCheckFundWorker.class
)
public interface BackgroundTaskCheckFundWorker_HiltModule {
}
