/*
 * Entry point in ActivityComponent; Hilt_AIWebViewActivity casts its component to this type and
 * calls inject once the activity's context is available.
 */
package com.xm.app.ai.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AIWebViewActivity.class)
@GeneratedEntryPoint
public interface AIWebViewActivity_GeneratedInjector {
  void inject(AIWebViewActivity aIWebViewActivity);
}
