package com.xm.feature.community.ui.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point injector.
 */
@OriginatingElement(
    topLevelClass = CommunityFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityFeedFragment_GeneratedInjector {
}
