/*
 * Includes VersionManagerModule and installs it in the singleton component, which makes its
 * bindings available there.
 */
package com.xm.version_manager;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = VersionManagerModule.class
)
@Module(includes = VersionManagerModule.class)
public final class HiltWrapper_VersionManagerModule {
}
