/*
 * Declares the entry point that Hilt_EmailExistErrorFragment casts its fragment component to, in
 * order to call inject on an EmailExistErrorFragment.
 */
package com.xm.feature.account_creation.presentation.email_exist_error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailExistErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface EmailExistErrorFragment_GeneratedInjector {
  void inject(EmailExistErrorFragment emailExistErrorFragment);
}
