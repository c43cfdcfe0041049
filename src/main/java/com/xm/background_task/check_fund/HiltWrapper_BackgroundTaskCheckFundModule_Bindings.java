/*
 * Pulls BackgroundTaskCheckFundModule.Bindings into the application-wide SingletonComponent
 * through the includes list, so its bindings become part of that graph.
 */
package com.xm.background_task.check_fund;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = BackgroundTaskCheckFundModule.Bindings.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = BackgroundTaskCheckFundModule.class
)
public final class HiltWrapper_BackgroundTaskCheckFundModule_Bindings {
}
