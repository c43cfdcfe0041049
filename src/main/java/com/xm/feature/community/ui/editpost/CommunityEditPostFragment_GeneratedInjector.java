/*
 * Empty entry point installed in Hilt's fragment component for CommunityEditPostFragment; casting
 * a component to it only checks that the component implements it.
 */
package com.xm.feature.community.ui.editpost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CommunityEditPostFragment.class
)
@GeneratedEntryPoint
public interface CommunityEditPostFragment_GeneratedInjector {}
