package com.xm.webTrader.managers;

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
public final class FlipperModule_ProvideFlipperHelperFactory implements Factory<com.xm.webTrader.managers.FlipperHelper> {
  private final com.xm.webTrader.managers.FlipperModule module;

  public FlipperModule_ProvideFlipperHelperFactory(com.xm.webTrader.managers.FlipperModule module) {
    this.module = module;
  }

  @Override
  public com.xm.webTrader.managers.FlipperHelper get() {
    return provideFlipperHelper(module);
  }

  public static FlipperModule_ProvideFlipperHelperFactory create(com.xm.webTrader.managers.FlipperModule module) {
    return new FlipperModule_ProvideFlipperHelperFactory(module);
  }

  public static com.xm.webTrader.managers.FlipperHelper provideFlipperHelper(com.xm.webTrader.managers.FlipperModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFlipperHelper());
  }
}
