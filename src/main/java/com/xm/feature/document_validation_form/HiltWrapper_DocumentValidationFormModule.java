/*
 * Hilt wrapper module that installs DocumentValidationFormModule into the singleton component, so
 * its bindings are available from the application-wide component.
 */
package com.xm.feature.document_validation_form;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = DocumentValidationFormModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DocumentValidationFormModule.class
)
public final class HiltWrapper_DocumentValidationFormModule {
}
