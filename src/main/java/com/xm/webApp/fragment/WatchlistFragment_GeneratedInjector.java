/*
 * Hilt entry point for WatchlistFragment in FragmentComponent; its inject method runs that
 * fragment's members injection, which sets no fields.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WatchlistFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WatchlistFragment_GeneratedInjector {
  void inject(WatchlistFragment watchlistFragment);
}
