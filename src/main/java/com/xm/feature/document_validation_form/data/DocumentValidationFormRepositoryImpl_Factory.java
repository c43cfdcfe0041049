/*
 * Dagger factory type registered for the document validation form repository implementation,
 * carrying Dagger's generated, qualifier and scope metadata annotations with no scope or qualifier
 * named.
 */
package com.xm.feature.document_validation_form.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DocumentValidationFormRepositoryImpl_Factory implements Factory<DocumentValidationFormRepositoryImpl> {
  @Override
  public final DocumentValidationFormRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
