/*
 * Declares an empty Hilt entry point in the activity component for CommunityLivestreamActivity.
 * The activity's context listener casts its component to this type.
 */
package com.xm.feature.community.ui.livestream;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityLivestreamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunityLivestreamActivity_GeneratedInjector {
}
