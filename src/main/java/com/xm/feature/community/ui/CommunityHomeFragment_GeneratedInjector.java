/*
 * Entry point installed in the fragment component. Hilt_CommunityHomeFragment casts its component
 * to this interface and calls inject to fill the fragment's injected fields.
 */
package com.xm.feature.community.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityHomeFragment_GeneratedInjector {
  void inject(CommunityHomeFragment communityHomeFragment);
}
