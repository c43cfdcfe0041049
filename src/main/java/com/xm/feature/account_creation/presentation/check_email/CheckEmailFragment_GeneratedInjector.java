/*
 * Declares the entry point that Hilt_CheckEmailFragment casts its fragment component to, so that
 * it can call inject on a CheckEmailFragment.
 */
package com.xm.feature.account_creation.presentation.check_email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface CheckEmailFragment_GeneratedInjector {
  void inject(CheckEmailFragment checkEmailFragment);
}
