package com.xm.app.documentvalidation.ui.documentsupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register {@link DocumentsUploadViewModel} with the view model component.
 */
@OriginatingElement(
    topLevelClass = DocumentsUploadViewModel.class
)
public final class DocumentsUploadViewModel_HiltModules {
  /**
   * Both nested modules install into ViewModelComponent. KeyModule pairs with the
   * HiltViewModelMap-qualified Boolean factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
