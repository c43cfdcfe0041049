/*
 * Hilt entry point installed in the activity component; the Hilt_SocialActivity context listener
 * casts the component to it to inject SocialActivity.
 */
package com.xm.app.social.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SocialActivity_GeneratedInjector {
  void injectSocialActivity(SocialActivity socialActivity);
}
