/*
 * Hilt wrapper module that brings TradingCentralMappingModule into the singleton component through
 * its includes list and adds no bindings itself.
 */
package com.xm.feature.trading_central;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = TradingCentralMappingModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = TradingCentralMappingModule.class)
public final class HiltWrapper_TradingCentralMappingModule {
}
