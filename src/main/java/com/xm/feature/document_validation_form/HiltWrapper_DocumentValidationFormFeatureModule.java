package com.xm.feature.document_validation_form;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installed in FragmentComponent, beside the form fragment's entry point.
 */
@Module(includes = DocumentValidationFormFeatureModule.class)
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DocumentValidationFormFeatureModule.class
)
public final class HiltWrapper_DocumentValidationFormFeatureModule {
}
