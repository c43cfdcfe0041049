/*
 * Declares the inject method that Hilt's fragment component implements; Hilt_FormErrorContainer
 * casts its generated component to this type and calls it on the fragment's first attach.
 */
package com.xm.feature.account_creation.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link FormErrorContainer}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FormErrorContainer.class
)
public interface FormErrorContainer_GeneratedInjector {
  void inject(FormErrorContainer formErrorContainer);
}
