/*
 * Hilt entry point installed in FragmentComponent. Hilt_ProgressCellFragment casts its generated
 * component to this interface and calls inject to fill ProgressCellFragment's fields.
 */
package com.xm.app.documentvalidation.ui.progresscell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProgressCellFragment.class)
public interface ProgressCellFragment_GeneratedInjector {
  void inject(ProgressCellFragment progressCellFragment);
}
