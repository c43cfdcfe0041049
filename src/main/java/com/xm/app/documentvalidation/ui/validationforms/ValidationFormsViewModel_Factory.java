package com.xm.app.documentvalidation.ui.validationforms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for ValidationFormsViewModel. The empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidationFormsViewModel_Factory implements Factory<ValidationFormsViewModel> {
  @Override
  public final ValidationFormsViewModel get() {
    throw null;
  }
}
