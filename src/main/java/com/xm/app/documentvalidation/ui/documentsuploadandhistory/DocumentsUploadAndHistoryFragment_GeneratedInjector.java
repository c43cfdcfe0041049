/*
 * Hilt entry point installed in FragmentComponent for DocumentsUploadAndHistoryFragment. It
 * declares no inject method, so the fragment gets no member injection through it.
 */
package com.xm.app.documentvalidation.ui.documentsuploadandhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DocumentsUploadAndHistoryFragment.class)
public interface DocumentsUploadAndHistoryFragment_GeneratedInjector {
}
