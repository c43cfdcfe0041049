/*
 * Dagger Factory for OrderPartialCloseViewModel with no providers; its get() throws
 * NullPointerException on every call, so no instance is produced through it.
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class OrderPartialCloseViewModel_Factory implements Factory<OrderPartialCloseViewModel> {
  @Override
  public final OrderPartialCloseViewModel get() {
    throw new NullPointerException();
  }
}
