/*
 * Hilt entry point installed in FragmentComponent; Hilt_ManagePasswordsFragment casts its
 * generated component to this type and calls inject on the fragment.
 */
package com.xm.feature.password_update.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagePasswordsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManagePasswordsFragment_GeneratedInjector {
  void inject(ManagePasswordsFragment managePasswordsFragment);
}
