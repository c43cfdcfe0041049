/*
 * Hilt entry-point interface installed in the fragment component for CommunitySearchFragment. It
 * declares no methods, and Hilt_CommunitySearchFragment casts the component to it while attaching.
 */
package com.xm.feature.community.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CommunitySearchFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunitySearchFragment_GeneratedInjector {
}
