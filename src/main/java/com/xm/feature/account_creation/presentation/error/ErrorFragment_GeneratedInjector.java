package com.xm.feature.account_creation.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link ErrorFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ErrorFragment.class
)
public interface ErrorFragment_GeneratedInjector {
  /**
   * Called on the first attach only, since Hilt_ErrorFragment guards it with componentInjected.
   */
  void inject(ErrorFragment errorFragment);
}
