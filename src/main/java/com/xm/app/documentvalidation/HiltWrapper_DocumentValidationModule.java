/*
 * Installs DocumentValidationModule into the singleton component, so its API, language and
 * progress-interceptor bindings are available across the application.
 */
package com.xm.app.documentvalidation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = DocumentValidationModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = DocumentValidationModule.class)
public final class HiltWrapper_DocumentValidationModule {
}
