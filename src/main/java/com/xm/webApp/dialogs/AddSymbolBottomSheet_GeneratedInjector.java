/*
 * Hilt entry point installed in FragmentComponent. Hilt_AddSymbolBottomSheet casts its component
 * to this type and calls injectAddSymbolBottomSheet during onAttach.
 */
package com.xm.webapp.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddSymbolBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddSymbolBottomSheet_GeneratedInjector {
  void injectAddSymbolBottomSheet(AddSymbolBottomSheet addSymbolBottomSheet);
}
