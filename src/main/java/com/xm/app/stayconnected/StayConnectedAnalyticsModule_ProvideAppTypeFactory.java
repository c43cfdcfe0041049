package com.xm.app.stayconnected;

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
public final class StayConnectedAnalyticsModule_ProvideAppTypeFactory implements Factory<java.lang.String> {
  private final com.xm.app.stayconnected.StayConnectedAnalyticsModule module;

  public StayConnectedAnalyticsModule_ProvideAppTypeFactory(com.xm.app.stayconnected.StayConnectedAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public java.lang.String get() {
    return provideAppType(module);
  }

  public static StayConnectedAnalyticsModule_ProvideAppTypeFactory create(com.xm.app.stayconnected.StayConnectedAnalyticsModule module) {
    return new StayConnectedAnalyticsModule_ProvideAppTypeFactory(module);
  }

  public static java.lang.String provideAppType(com.xm.app.stayconnected.StayConnectedAnalyticsModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppType());
  }
}
