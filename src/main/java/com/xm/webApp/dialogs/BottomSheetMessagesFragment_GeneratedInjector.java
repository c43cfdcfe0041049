/*
 * Entry point installed in the fragment component. Hilt_BottomSheetMessagesFragment casts its
 * component to this type and calls inject, once, while attaching, to fill the fragment's injected
 * field.
 */
package com.xm.webapp.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetMessagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetMessagesFragment_GeneratedInjector {
  void inject(BottomSheetMessagesFragment unused);
}
