/*
 * FragmentComponent entry point whose one inject method lets Hilt fill the fields of a
 * ViewOrdersFragment instance.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewOrdersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ViewOrdersFragment_GeneratedInjector {
  void inject(ViewOrdersFragment viewOrdersFragment);
}
