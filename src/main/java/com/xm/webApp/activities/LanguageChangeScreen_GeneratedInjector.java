package com.xm.webapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LanguageChangeScreen.class
)
public interface LanguageChangeScreen_GeneratedInjector {
  /**
   * Installed in ActivityComponent, so the generated activity component implements this to fill
   * the screen's fields.
   */
  void inject(LanguageChangeScreen languageChangeScreen);
}
