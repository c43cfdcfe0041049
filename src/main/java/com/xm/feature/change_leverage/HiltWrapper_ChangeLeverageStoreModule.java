/*
 * Installs ChangeLeverageStoreModule into ChangeLeverageComponent by including it in a Hilt
 * wrapper module that has no bindings of its own.
 */
package com.xm.feature.change_leverage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ChangeLeverageComponent.class)
@OriginatingElement(topLevelClass = ChangeLeverageStoreModule.class)
@dagger.Module(includes = ChangeLeverageStoreModule.class)
public final class HiltWrapper_ChangeLeverageStoreModule {
}
