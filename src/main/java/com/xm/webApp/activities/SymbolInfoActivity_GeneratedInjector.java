/*
 * Hilt entry point in the activity component through which a SymbolInfoActivity gets its fields
 * injected.
 */
package com.xm.webapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SymbolInfoActivity.class
)
public interface SymbolInfoActivity_GeneratedInjector {
  void inject(SymbolInfoActivity symbolInfoActivity);
}
