/*
 * Entry point installed in FragmentComponent. Hilt_FormsFragment casts its component to this
 * interface and calls inject to set a FormsFragment's fields.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormsFragment_GeneratedInjector {
  void inject(FormsFragment formsFragment);
}
