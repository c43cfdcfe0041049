/*
 * Pulls CoreModule's bindings into Hilt's application-wide singleton component by including it as
 * a Dagger module.
 */
package com.trading.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CoreModule.class
)
@dagger.Module(includes = CoreModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_CoreModule {
}
