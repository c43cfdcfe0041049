/*
 * Dagger Factory type for DocumentHistoryViewModel. Its scope and qualifier metadata are empty, so
 * Dagger treats the binding as unscoped and unqualified.
 */
package com.xm.app.documentvalidation.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentHistoryViewModel_Factory implements Factory<DocumentHistoryViewModel> {
  @Override
  public final DocumentHistoryViewModel get() {
    throw null;
  }
}
