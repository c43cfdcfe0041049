/*
 * Entry point installed in the fragment component. Hilt_ErrorActiveInvestorFragment casts its
 * component to this type and calls injectFragment on the first attach.
 */
package com.xm.feature.account_creation.presentation.error.investor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorActiveInvestorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorActiveInvestorFragment_GeneratedInjector {
  void injectFragment(ErrorActiveInvestorFragment errorActiveInvestorFragment);
}
