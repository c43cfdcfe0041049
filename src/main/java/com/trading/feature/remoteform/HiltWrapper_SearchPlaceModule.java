/*
 * Wraps SearchPlaceModule in a Hilt module installed in SingletonComponent, so its bindings join
 * the application-wide graph.
 */
package com.trading.feature.remoteform;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = SearchPlaceModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SearchPlaceModule.class)
public final class HiltWrapper_SearchPlaceModule {
}
