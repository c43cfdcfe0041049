/*
 * Hilt wrapper module that includes AuthenticationModule and installs it in SingletonComponent, so
 * its bindings are available across the whole application.
 */
package com.xm.data;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AuthenticationModule.class)
@InstallIn(
    value = {SingletonComponent.class}
)
@OriginatingElement(
    topLevelClass = AuthenticationModule.class
)
public final class HiltWrapper_AuthenticationModule {
}
