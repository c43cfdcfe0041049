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
public final class ApplicationModule_Companion_ProvideHtmlClientFactory implements Factory<com.xm.webTrader.managers.HtmlParser> {
  @Override
  public com.xm.webTrader.managers.HtmlParser get() {
    return provideHtmlClient();
  }

  public static ApplicationModule_Companion_ProvideHtmlClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.webTrader.managers.HtmlParser provideHtmlClient() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideHtmlClient());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideHtmlClientFactory INSTANCE = new ApplicationModule_Companion_ProvideHtmlClientFactory();
  }
}
