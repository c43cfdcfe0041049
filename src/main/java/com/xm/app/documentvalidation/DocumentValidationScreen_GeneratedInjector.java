/*
 * Declares the activity-component entry point that Hilt_DocumentValidationScreen casts its
 * component to so it can inject DocumentValidationScreen's members on the first context.
 */
package com.xm.app.documentvalidation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DocumentValidationScreen.class)
public interface DocumentValidationScreen_GeneratedInjector {
  void injectDocumentValidationScreen(DocumentValidationScreen documentValidationScreen);
}
