package com.xm.feature.community.ui.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injector.
 */
@OriginatingElement(
    topLevelClass = CommunityFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface CommunityFeedFragment_GeneratedInjector {
}
