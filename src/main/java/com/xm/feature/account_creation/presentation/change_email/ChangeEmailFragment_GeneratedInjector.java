/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ChangeEmailFragment uses in onAttach to inject a ChangeEmailFragment's members.
 */
package com.xm.feature.account_creation.presentation.change_email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeEmailFragment.class
)
public interface ChangeEmailFragment_GeneratedInjector {
  void inject(ChangeEmailFragment fragment);
}
