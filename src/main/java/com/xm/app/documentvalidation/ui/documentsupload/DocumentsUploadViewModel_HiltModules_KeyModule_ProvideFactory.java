/*
 * Supplies the Boolean returned by DocumentsUploadViewModel_HiltModules.KeyModule.provide(), under
 * the HiltViewModelMap.KeySet qualifier recorded above. The factory is stateless, so create()
 * shares one instance.
 */
package com.xm.app.documentvalidation.ui.documentsupload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentsUploadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and class initialization runs
   * once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
