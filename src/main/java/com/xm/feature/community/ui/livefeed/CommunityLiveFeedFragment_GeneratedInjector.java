/*
 * Entry point installed in the fragment component. The Hilt base class casts the component to this
 * type and calls inject to fill CommunityLiveFeedFragment's fields.
 */
package com.xm.feature.community.ui.livefeed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CommunityLiveFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityLiveFeedFragment_GeneratedInjector {
  void inject(CommunityLiveFeedFragment communityLiveFeedFragment);
}
