package com.xm.feature.account_creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.xm.feature.account_creation.RiskDisclosure")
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
public final class AccountCreationModule_Companion_ProvideRiskDisclosure$feature_account_creation_productionReleaseFactory implements Factory<io.reactivex.rxjava3.core.Single<java.lang.String>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;

  public AccountCreationModule_Companion_ProvideRiskDisclosure$feature_account_creation_productionReleaseFactory(javax.inject.Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider) {
    this.urlInformationManagerProvider = urlInformationManagerProvider;
  }

  @Override
  public io.reactivex.rxjava3.core.Single<java.lang.String> get() {
    return provideRiskDisclosure$feature_account_creation_productionRelease(urlInformationManagerProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideRiskDisclosure$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider) {
    return new AccountCreationModule_Companion_ProvideRiskDisclosure$feature_account_creation_productionReleaseFactory(urlInformationManagerProvider);
  }

  public static io.reactivex.rxjava3.core.Single<java.lang.String> provideRiskDisclosure$feature_account_creation_productionRelease(com.xm.webTrader.managers.UrlInformationManager urlInformationManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideRiskDisclosure$feature_account_creation_productionRelease(urlInformationManager));
  }
}
