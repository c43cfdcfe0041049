/*
 * Lets Hilt's FragmentComponent inject a WatchlistListFragment through its single inject method;
 * OriginatingElement ties this interface to that fragment class.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WatchlistListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WatchlistListFragment_GeneratedInjector {
  void inject(WatchlistListFragment watchlistListFragment);
}
