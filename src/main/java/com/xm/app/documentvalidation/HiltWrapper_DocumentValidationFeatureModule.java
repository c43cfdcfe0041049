/*
 * Installs DocumentValidationFeatureModule into the singleton component, which makes its document
 * validator, built from the application context, available app-wide.
 */
package com.xm.app.documentvalidation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = DocumentValidationFeatureModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = DocumentValidationFeatureModule.class)
public final class HiltWrapper_DocumentValidationFeatureModule {
}
