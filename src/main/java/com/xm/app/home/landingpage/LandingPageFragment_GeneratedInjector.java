package com.xm.app.home.landingpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. Hilt_LandingPageFragment calls inject() once, on first
 * attach.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LandingPageFragment.class)
public interface LandingPageFragment_GeneratedInjector {
  void inject(LandingPageFragment landingPageFragment);
}
