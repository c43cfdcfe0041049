/*
 * Hilt wrapper module that includes DataModule and installs it in SingletonComponent, making its
 * bindings available application-wide.
 */
package com.xm.data;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = DataModule.class)
@InstallIn(
    value = {SingletonComponent.class}
)
@OriginatingElement(
    topLevelClass = DataModule.class
)
public final class HiltWrapper_DataModule {
}
