package com.xm.feature.translation;

import com.xm.feature.translation.data.TranslationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed to TranslationApi, so injection sites see only the Factory interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationModule_Companion_ProvideApiFactory implements Factory<TranslationApi> {
  @Override
  public TranslationApi get() {
    throw null;
  }
}
