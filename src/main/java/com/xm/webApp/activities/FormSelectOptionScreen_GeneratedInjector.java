/*
 * Entry point on Hilt's activity component for filling FormSelectOptionScreen's fields.
 * Hilt_FormSelectOptionScreen$1 casts the component to this interface and calls it once per
 * activity.
 */
package com.xm.webapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FormSelectOptionScreen.class
)
public interface FormSelectOptionScreen_GeneratedInjector {
  void injectFormSelectOptionScreen(FormSelectOptionScreen formSelectOptionScreen);
}
