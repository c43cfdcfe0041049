package com.xm.app.accounthistory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountHistoryModule_Companion_ProvideApplicationModelFactory implements Factory<com.xm.webapp.models.ApplicationModel> {
  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider;

  public AccountHistoryModule_Companion_ProvideApplicationModelFactory(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    this.xmSharedPreferenceProvider = xmSharedPreferenceProvider;
  }

  @Override
  public com.xm.webapp.models.ApplicationModel get() {
    return provideApplicationModel(xmSharedPreferenceProvider.get());
  }

  public static AccountHistoryModule_Companion_ProvideApplicationModelFactory create(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    return new AccountHistoryModule_Companion_ProvideApplicationModelFactory(xmSharedPreferenceProvider);
  }

  public static com.xm.webapp.models.ApplicationModel provideApplicationModel(com.xm.webapp.managers.XmSharedPreference xmSharedPreference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.accounthistory.di.AccountHistoryModule.Companion.provideApplicationModel(xmSharedPreference));
  }
}
