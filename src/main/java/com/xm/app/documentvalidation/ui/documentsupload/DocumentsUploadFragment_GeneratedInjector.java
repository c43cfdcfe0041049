/*
 * Entry point installed in the fragment component. Hilt_DocumentsUploadFragment casts its
 * component to this interface in onAttach and calls inject.
 */
package com.xm.app.documentvalidation.ui.documentsupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentsUploadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocumentsUploadFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment, so the base class casts this before calling it.
   */
  void inject(DocumentsUploadFragment documentsUploadFragment);
}
