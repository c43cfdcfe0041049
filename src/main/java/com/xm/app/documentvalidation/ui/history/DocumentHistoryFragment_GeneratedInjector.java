/*
 * Hilt entry point installed in FragmentComponent. Hilt_DocumentHistoryFragment casts its
 * generated component to this interface and calls inject to fill DocumentHistoryFragment's fields.
 */
package com.xm.app.documentvalidation.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DocumentHistoryFragment.class)
public interface DocumentHistoryFragment_GeneratedInjector {
  void inject(DocumentHistoryFragment documentHistoryFragment);
}
