/*
 * Installs SymbolsModule into Hilt's singleton component by including it, so its bindings are
 * available app-wide.
 */
package com.xm.feature.symbols;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SymbolsModule.class)
@Module(includes = SymbolsModule.class)
public final class HiltWrapper_SymbolsModule {
}
