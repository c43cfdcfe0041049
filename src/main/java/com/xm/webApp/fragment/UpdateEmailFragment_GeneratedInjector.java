/*
 * Entry point installed in Hilt's FragmentComponent and tied to UpdateEmailFragment by
 * OriginatingElement; through it, the component injects that fragment's members.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateEmailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UpdateEmailFragment_GeneratedInjector {
  void inject(UpdateEmailFragment updateEmailFragment);
}
