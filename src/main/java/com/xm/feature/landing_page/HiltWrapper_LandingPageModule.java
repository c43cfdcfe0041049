package com.xm.feature.landing_page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = LandingPageModule.class
)
public final class HiltWrapper_LandingPageModule {
}
