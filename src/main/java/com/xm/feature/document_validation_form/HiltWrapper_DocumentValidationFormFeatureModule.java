package com.xm.feature.document_validation_form;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installed in ActivityRetainedComponent, so its bindings outlive configuration changes of the
 * activity.
 */
@Module(includes = DocumentValidationFormFeatureModule.class)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = DocumentValidationFormFeatureModule.class
)
public final class HiltWrapper_DocumentValidationFormFeatureModule {
}
