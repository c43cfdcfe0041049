/*
 * Marker Hilt entry point for NotificationsHistoryActivity in the activity component. It declares
 * no methods; the activity's context listener only casts its component to this type.
 */
package com.xm.feature.community.ui.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationsHistoryActivity_GeneratedInjector {
}
