package com.xm.feature.community.ui.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point injector.
 */
@OriginatingElement(
    topLevelClass = CommunityExplorerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityExplorerFragment_GeneratedInjector {
}
