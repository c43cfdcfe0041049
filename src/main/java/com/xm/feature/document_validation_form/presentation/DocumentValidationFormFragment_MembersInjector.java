/*
 * Fills the two injected fields of the document validation form fragment. The first is the view
 * model factory, and the second is a tka Store. Both are taken from providers supplied at
 * construction.
 */
package com.xm.feature.document_validation_form.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFormFragment_MembersInjector implements MembersInjector<DocumentValidationFormFragment> {
  /**
   * Both providers are read only in injectMembers, once per injection.
   */
  private final Provider<com.xm.feature.document_validation_form.presentation.DocumentValidationFormViewModel.Factory> viewModelFactoryProvider;
  private final Provider<com.xm.tka.Store> storeProvider;

  public DocumentValidationFormFragment_MembersInjector(Provider<com.xm.feature.document_validation_form.presentation.DocumentValidationFormViewModel.Factory> viewModelFactoryProvider, Provider<com.xm.tka.Store> storeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<DocumentValidationFormFragment> create(Provider<com.xm.feature.document_validation_form.presentation.DocumentValidationFormViewModel.Factory> viewModelFactoryProvider, Provider<com.xm.tka.Store> storeProvider) {
    return new DocumentValidationFormFragment_MembersInjector(viewModelFactoryProvider, storeProvider);
  }

  @Override
  public void injectMembers(DocumentValidationFormFragment instance) {
    // The view model factory is assigned before the store. Each value is pulled fresh from its
    // provider on every call, so injecting the same fragment twice replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStore(instance, storeProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.document_validation_form.presentation.DocumentValidationFormFragment.viewModelFactory")
  public static void injectViewModelFactory(DocumentValidationFormFragment instance, com.xm.feature.document_validation_form.presentation.DocumentValidationFormViewModel.Factory viewModelFactory) {
    // Writes the fragment field directly, so the field must not be private. The
    // InjectedFieldSignature annotation names the field this method targets.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.xm.feature.document_validation_form.presentation.DocumentValidationFormFragment.store")
  public static void injectStore(DocumentValidationFormFragment instance, com.xm.tka.Store store) {
    instance.store = store;
  }
}
