/*
 * Pulls StayConnectedAnalyticsModule into the singleton component by inclusion, so its bindings
 * are available application-wide.
 */
package com.xm.app.stayconnected;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = StayConnectedAnalyticsModule.class
)
@dagger.Module(includes = StayConnectedAnalyticsModule.class)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_StayConnectedAnalyticsModule {
}
