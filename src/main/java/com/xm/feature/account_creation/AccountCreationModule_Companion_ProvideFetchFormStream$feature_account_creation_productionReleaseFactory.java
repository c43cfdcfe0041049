package com.xm.feature.account_creation;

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
public final class AccountCreationModule_Companion_ProvideFetchFormStream$feature_account_creation_productionReleaseFactory implements Factory<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider;

  public AccountCreationModule_Companion_ProvideFetchFormStream$feature_account_creation_productionReleaseFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable> get() {
    return provideFetchFormStream$feature_account_creation_productionRelease(storeProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideFetchFormStream$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    return new AccountCreationModule_Companion_ProvideFetchFormStream$feature_account_creation_productionReleaseFactory(storeProvider);
  }

  public static kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable> provideFetchFormStream$feature_account_creation_productionRelease(com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideFetchFormStream$feature_account_creation_productionRelease(store));
  }
}
