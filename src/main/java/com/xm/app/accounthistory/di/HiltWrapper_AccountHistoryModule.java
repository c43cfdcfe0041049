/*
 * Installs AccountHistoryModule's bindings in Hilt's singleton component by including that module,
 * so they live as long as the application.
 */
package com.xm.app.accounthistory.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountHistoryModule.class
)
@Module(includes = AccountHistoryModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AccountHistoryModule {
}
