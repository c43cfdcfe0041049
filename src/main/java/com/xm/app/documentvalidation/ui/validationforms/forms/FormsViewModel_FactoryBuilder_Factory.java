/*
 * Declares a Dagger Factory for FormsViewModel.FactoryBuilder. It holds no providers and no state,
 * and its warning suppressions cover unchecked, raw-type and Kotlin-internal uses.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormsViewModel_FactoryBuilder_Factory implements Factory<FormsViewModel.FactoryBuilder> {
  @Override
  public final FormsViewModel.FactoryBuilder get() {
    throw null;
  }
}
