/*
 * Dagger Factory type for XmBindingViewModel with empty scope and qualifier metadata; its get
 * throws a NullPointerException, as throwing null does in Java, instead of returning an instance.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XmBindingViewModel_Factory implements Factory<XmBindingViewModel> {
  @Override
  public final XmBindingViewModel get() {
    throw null;
  }
}
