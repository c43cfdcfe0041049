/*
 * Declares the inject method that Hilt's fragment component implements; Hilt_EmailResentFragment
 * casts its generated component to this type and calls it on first attach.
 */
package com.xm.feature.account_creation.presentation.email_resent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link EmailResentFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmailResentFragment.class
)
public interface EmailResentFragment_GeneratedInjector {
  void inject(EmailResentFragment emailResentFragment);
}
