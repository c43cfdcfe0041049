/*
 * Entry point installed in the fragment component; Hilt_PartnerCodeErrorFragment casts its
 * generated component to this type and calls inject on the first attach.
 */
package com.xm.feature.account_creation.presentation.partner_code_error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerCodeErrorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PartnerCodeErrorFragment_GeneratedInjector {
  void inject(PartnerCodeErrorFragment partnerCodeErrorFragment);
}
