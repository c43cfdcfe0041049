package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class BridgeModule_Companion_ProvideAppConfigFactory implements Factory<com.trading.model.AppConfig> {
  @Override
  public com.trading.model.AppConfig get() {
    return provideAppConfig();
  }

  public static BridgeModule_Companion_ProvideAppConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.trading.model.AppConfig provideAppConfig() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideAppConfig());
  }

  private static final class InstanceHolder {
    private static final BridgeModule_Companion_ProvideAppConfigFactory INSTANCE = new BridgeModule_Companion_ProvideAppConfigFactory();
  }
}
