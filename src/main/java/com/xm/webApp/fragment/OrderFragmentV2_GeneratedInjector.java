/*
 * Fragment component entry point whose inject method supplies the injected members of an
 * OrderFragmentV2 once the component is cast to this type.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderFragmentV2_GeneratedInjector {
  void inject(OrderFragmentV2 orderFragmentV2);
}
