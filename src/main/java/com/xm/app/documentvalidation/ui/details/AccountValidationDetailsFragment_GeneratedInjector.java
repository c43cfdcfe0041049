/*
 * Entry point installed in the fragment component. The Hilt base class casts its component to this
 * interface in onAttach and calls inject on the fragment.
 */
package com.xm.app.documentvalidation.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountValidationDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountValidationDetailsFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment, so the base class must cast this before calling it.
   */
  void inject(AccountValidationDetailsFragment accountValidationDetailsFragment);
}
