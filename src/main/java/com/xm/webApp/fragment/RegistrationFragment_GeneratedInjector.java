/*
 * Entry point installed in FragmentComponent whose inject method fills a RegistrationFragment's
 * injected members when the fragment component is cast to this type.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment_GeneratedInjector {
  void inject(RegistrationFragment registrationFragment);
}
