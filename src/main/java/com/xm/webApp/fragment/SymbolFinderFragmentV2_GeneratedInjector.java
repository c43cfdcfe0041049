/*
 * Hilt entry point installed in FragmentComponent; its inject method hands a
 * SymbolFinderFragmentV2 to the component so the fragment's injected fields get set.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SymbolFinderFragmentV2.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SymbolFinderFragmentV2_GeneratedInjector {
  void inject(SymbolFinderFragmentV2 symbolFinderFragmentV2);
}
