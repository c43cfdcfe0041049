/*
 * Entry point installed in FragmentComponent. Hilt_ValidationFormsFragment casts its component to
 * this interface and calls inject to set the fields of a ValidationFormsFragment.
 */
package com.xm.app.documentvalidation.ui.validationforms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidationFormsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValidationFormsFragment_GeneratedInjector {
  void inject(ValidationFormsFragment validationFormsFragment);
}
