/*
 * Dagger factory typed for the form's Store of DocumentValidationFormState and
 * DocumentValidationFormAction. Its get() executes throw null, which throws a NullPointerException
 * on every call instead of returning a store.
 */
package com.xm.feature.document_validation_form;

import com.xm.feature.document_validation_form.domain.DocumentValidationFormAction;
import com.xm.feature.document_validation_form.domain.DocumentValidationFormState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFormFeatureModule_Companion_ProvideStoreFactory implements Factory<Store<DocumentValidationFormState, DocumentValidationFormAction>> {
  @Override
  public final Store<DocumentValidationFormState, DocumentValidationFormAction> get() {
    throw null;
  }
}
