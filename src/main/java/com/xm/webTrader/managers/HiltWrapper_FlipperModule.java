package com.xm.webTrader.managers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper class for {@link FlipperModule}.
 */
@Module(includes = FlipperModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = FlipperModule.class
)
public final class HiltWrapper_FlipperModule {
}
