/*
 * Declares the Hilt entry point in the activity component through which Hilt_DocumentPreviewScreen
 * injects a DocumentPreviewScreen's members once a context exists.
 */
package com.xm.app.documentpreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DocumentPreviewScreen.class)
public interface DocumentPreviewScreen_GeneratedInjector {
  void injectDocumentPreviewScreen(DocumentPreviewScreen documentPreviewScreen);
}
