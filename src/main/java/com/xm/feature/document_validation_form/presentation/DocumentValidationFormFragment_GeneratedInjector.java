/*
 * Hilt entry point installed in the fragment component. The fragment base class casts its
 * generated component to this interface and calls injectFragment to fill the fragment's injected
 * fields.
 */
package com.xm.feature.document_validation_form.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentValidationFormFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DocumentValidationFormFragment_GeneratedInjector {
  void injectFragment(DocumentValidationFormFragment fragment);
}
