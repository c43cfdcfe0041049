package com.xm.app.documentvalidation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the feature module only in the activity-retained component, so its bindings outlive
 * configuration changes.
 */
@Module(includes = DocumentValidationFeatureModule.class)
@InstallIn({ActivityRetainedComponent.class})
@OriginatingElement(topLevelClass = DocumentValidationFeatureModule.class)
public final class HiltWrapper_DocumentValidationFeatureModule {
}
