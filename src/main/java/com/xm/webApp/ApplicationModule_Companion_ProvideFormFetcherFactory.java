package com.xm.webapp;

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
public final class ApplicationModule_Companion_ProvideFormFetcherFactory implements Factory<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider;

  public ApplicationModule_Companion_ProvideFormFetcherFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable> get() {
    return provideFormFetcher(storeProvider.get());
  }

  public static ApplicationModule_Companion_ProvideFormFetcherFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    return new ApplicationModule_Companion_ProvideFormFetcherFactory(storeProvider);
  }

  public static kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable> provideFormFetcher(com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideFormFetcher(store));
  }
}
