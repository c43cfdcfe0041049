/*
 * Declares the entry point that Hilt_ConvertedFragment casts its fragment component to, so that it
 * can call inject on a ConvertedFragment.
 */
package com.xm.feature.account_creation.presentation.convert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConvertedFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ConvertedFragment_GeneratedInjector {
  void inject(ConvertedFragment convertedFragment);
}
