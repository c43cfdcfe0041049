/*
 * Hilt wrapper that installs DocumentValidationFormEntryPoint into the activity component, so its
 * accessors can be reached from an activity's component.
 */
package com.xm.feature.document_validation_form;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@EntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocumentValidationFormEntryPoint.class
)
public interface HiltWrapper_DocumentValidationFormEntryPoint extends DocumentValidationFormEntryPoint {
}
