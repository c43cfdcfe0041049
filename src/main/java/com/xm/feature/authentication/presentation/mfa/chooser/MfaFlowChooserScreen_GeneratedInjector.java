/*
 * Entry point installed in the activity component. Hilt_MfaFlowChooserScreen casts its generated
 * component to this interface and calls inject to fill the screen's fields.
 */
package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MfaFlowChooserScreen.class
)
public interface MfaFlowChooserScreen_GeneratedInjector {
  void inject(MfaFlowChooserScreen mfaFlowChooserScreen);
}
