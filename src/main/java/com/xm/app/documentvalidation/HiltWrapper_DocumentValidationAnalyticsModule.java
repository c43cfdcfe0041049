/*
 * Installs DocumentValidationAnalyticsModule into both the activity and fragment components, so
 * its parameter bindings built from the Activity or UserManager resolve in either scope.
 */
package com.xm.app.documentvalidation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = DocumentValidationAnalyticsModule.class)
@InstallIn({ActivityComponent.class, FragmentComponent.class})
@OriginatingElement(topLevelClass = DocumentValidationAnalyticsModule.class)
public final class HiltWrapper_DocumentValidationAnalyticsModule {
}
