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
public final class AccountHistoryModule_Companion_ProvideAccountHistoryCoordinatorFactory implements Factory<com.xm.app.accounthistory.ui.AccountHistoryCoordinator> {
  @Override
  public com.xm.app.accounthistory.ui.AccountHistoryCoordinator get() {
    return provideAccountHistoryCoordinator();
  }

  public static AccountHistoryModule_Companion_ProvideAccountHistoryCoordinatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.app.accounthistory.ui.AccountHistoryCoordinator provideAccountHistoryCoordinator() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.accounthistory.di.AccountHistoryModule.Companion.provideAccountHistoryCoordinator());
  }

  private static final class InstanceHolder {
    private static final AccountHistoryModule_Companion_ProvideAccountHistoryCoordinatorFactory INSTANCE = new AccountHistoryModule_Companion_ProvideAccountHistoryCoordinatorFactory();
  }
}
