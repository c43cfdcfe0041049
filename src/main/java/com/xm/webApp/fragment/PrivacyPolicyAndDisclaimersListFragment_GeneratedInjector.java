/*
 * Fragment component entry point tied to PrivacyPolicyAndDisclaimersListFragment by the
 * OriginatingElement annotation; inject fills that fragment's injected members once the component
 * is cast to this interface.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyPolicyAndDisclaimersListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyAndDisclaimersListFragment_GeneratedInjector {
  void inject(PrivacyPolicyAndDisclaimersListFragment privacyPolicyAndDisclaimersListFragment);
}
