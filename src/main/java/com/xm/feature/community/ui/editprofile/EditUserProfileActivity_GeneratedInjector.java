/*
 * Empty entry point installed in Hilt's activity component for EditUserProfileActivity; casting a
 * component to it only checks that the component implements it.
 */
package com.xm.feature.community.ui.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditUserProfileActivity.class
)
@GeneratedEntryPoint
public interface EditUserProfileActivity_GeneratedInjector {}
