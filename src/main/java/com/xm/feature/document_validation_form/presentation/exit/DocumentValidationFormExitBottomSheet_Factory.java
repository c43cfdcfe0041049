/*
 * Dagger factory type for the document validation form exit bottom sheet. It has no providers and
 * declares no scope or qualifier.
 */
package com.xm.feature.document_validation_form.presentation.exit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DocumentValidationFormExitBottomSheet_Factory implements Factory<DocumentValidationFormExitBottomSheet> {
  @Override
  public final DocumentValidationFormExitBottomSheet get() {
    throw null;
  }
}
