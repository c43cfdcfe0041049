package com.xm.feature.community.ui.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injector.
 */
@OriginatingElement(
    topLevelClass = CommunityExplorerFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface CommunityExplorerFragment_GeneratedInjector {
}
