/*
 * Dagger Factory for SettingsScreenViewModel with no providers; its get() throws
 * NullPointerException on every call, so no instance is ever produced through it.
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
public final class SettingsScreenViewModel_Factory implements Factory<SettingsScreenViewModel> {
  @Override
  public final SettingsScreenViewModel get() {
    throw new NullPointerException();
  }
}
