/*
 * Entry point installed in the fragment component. Hilt_ErrorLackOfExperienceFragment casts its
 * component to this type and calls injectFragment on the fragment's first attach.
 */
package com.xm.feature.account_creation.presentation.error.experience;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorLackOfExperienceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorLackOfExperienceFragment_GeneratedInjector {
  void injectFragment(ErrorLackOfExperienceFragment errorLackOfExperienceFragment);
}
