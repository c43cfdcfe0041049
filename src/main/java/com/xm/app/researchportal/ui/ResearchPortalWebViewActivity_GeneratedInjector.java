/*
 * Declares a Hilt entry point, installed in the activity component, through which a
 * ResearchPortalWebViewActivity receives its injected dependencies.
 */
package com.xm.app.researchportal.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResearchPortalWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResearchPortalWebViewActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members from its activity component.
   */
  void inject(ResearchPortalWebViewActivity researchPortalWebViewActivity);
}
