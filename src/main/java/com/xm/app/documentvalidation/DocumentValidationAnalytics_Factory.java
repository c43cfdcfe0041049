/*
 * Implements Dagger's Factory contract for DocumentValidationAnalytics, the type that
 * DocumentValidationScreen_MembersInjector requests through its provider for the screen's
 * analytics field.
 */
package com.xm.app.documentvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationAnalytics_Factory implements Factory<DocumentValidationAnalytics> {
  @Override
  public final DocumentValidationAnalytics get() {
    new DocumentValidationAnalytics(null);
    throw null;
  }
}
