/*
 * Entry point in FragmentComponent; Hilt_DeepLinkEmailVerificationFragment casts its component to
 * this interface and calls inject from either onAttach overload, once per instance.
 */
package com.xm.app.deeplink.emailverification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DeepLinkEmailVerificationFragment.class)
@GeneratedEntryPoint
public interface DeepLinkEmailVerificationFragment_GeneratedInjector {
  void inject(DeepLinkEmailVerificationFragment deepLinkEmailVerificationFragment);
}
