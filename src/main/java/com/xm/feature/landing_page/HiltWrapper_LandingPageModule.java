/*
 * Dagger module installed in Hilt's singleton component that includes LandingPageModule, so that
 * module's bindings are placed in that component.
 */
package com.xm.feature.landing_page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = LandingPageModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = LandingPageModule.class
)
public final class HiltWrapper_LandingPageModule {
}
