/*
 * Entry point installed in FragmentComponent; its single inject method fills the injected members
 * of an OrderLossProfitFragment when the component is cast to it.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderLossProfitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderLossProfitFragment_GeneratedInjector {
  void inject(OrderLossProfitFragment orderLossProfitFragment);
}
