/*
 * Empty entry point installed in Hilt's activity component for CommunityEditPostActivity; casting
 * a component to it only checks that the component implements it.
 */
package com.xm.feature.community.ui.editpost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommunityEditPostActivity.class
)
@GeneratedEntryPoint
public interface CommunityEditPostActivity_GeneratedInjector {}
