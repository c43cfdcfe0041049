/*
 * Installs TradeIdeasModule's bindings into Hilt's SingletonComponent, so they can be injected
 * anywhere in the application graph.
 */
package com.xm.component.trade_ideas;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = TradeIdeasModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = TradeIdeasModule.class
)
public final class HiltWrapper_TradeIdeasModule {
}
