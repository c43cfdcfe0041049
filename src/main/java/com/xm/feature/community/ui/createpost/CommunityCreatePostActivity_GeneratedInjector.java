/*
 * Entry point with no members, installed in the activity component. The activity's context
 * listener casts its component to this type.
 */
package com.xm.feature.community.ui.createpost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityCreatePostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunityCreatePostActivity_GeneratedInjector {
}
