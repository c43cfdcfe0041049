/*
 * Declares the fragment component entry point for injecting a PartialOrderFragment: cast the
 * component to this interface and call inject with the fragment.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartialOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartialOrderFragment_GeneratedInjector {
  void inject(PartialOrderFragment partialOrderFragment);
}
