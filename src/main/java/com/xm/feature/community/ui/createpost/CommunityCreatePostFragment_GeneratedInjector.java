/*
 * Entry point with no members, installed in the fragment component. Both onAttach overloads of the
 * fragment base cast its component to this type.
 */
package com.xm.feature.community.ui.createpost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityCreatePostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityCreatePostFragment_GeneratedInjector {
}
