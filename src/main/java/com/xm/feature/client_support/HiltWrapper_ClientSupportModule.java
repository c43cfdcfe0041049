/*
 * Wraps ClientSupportModule in a Dagger module installed in Hilt's SingletonComponent, so its
 * bindings live in the application-wide component.
 */
package com.xm.feature.client_support;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = ClientSupportModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ClientSupportModule.class)
public final class HiltWrapper_ClientSupportModule {
}
