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
public final class FeatureComponentsModule_ProvideCloseTradingAccountEntryPointFactory implements Factory<com.xm.feature.close_trading_account.CloseTradingAccountEntryPoint> {
  private final javax.inject.Provider<com.xm.feature.close_trading_account.CloseTradingAccountComponent.Builder> builderProvider;

  public FeatureComponentsModule_ProvideCloseTradingAccountEntryPointFactory(javax.inject.Provider<com.xm.feature.close_trading_account.CloseTradingAccountComponent.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public com.xm.feature.close_trading_account.CloseTradingAccountEntryPoint get() {
    return provideCloseTradingAccountEntryPoint(builderProvider.get());
  }

  public static FeatureComponentsModule_ProvideCloseTradingAccountEntryPointFactory create(javax.inject.Provider<com.xm.feature.close_trading_account.CloseTradingAccountComponent.Builder> builderProvider) {
    return new FeatureComponentsModule_ProvideCloseTradingAccountEntryPointFactory(builderProvider);
  }

  public static com.xm.feature.close_trading_account.CloseTradingAccountEntryPoint provideCloseTradingAccountEntryPoint(com.xm.feature.close_trading_account.CloseTradingAccountComponent.Builder builder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.FeatureComponentsModule.INSTANCE.provideCloseTradingAccountEntryPoint(builder));
  }
}
