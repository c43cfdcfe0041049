package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class ApplicationModule_Companion_ProvideHttpClientFactory implements Factory<com.xm.webTrader.managers.HttpClient> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  private final javax.inject.Provider<com.xm.webTrader.network.interceptors.HeadersInterceptor> headersInterceptorProvider;

  private final javax.inject.Provider<com.xm.webTrader.network.interceptors.MT4Interceptor> mt4InterceptorProvider;

  private final javax.inject.Provider<com.xm.webTrader.network.interceptors.AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider;

  private final javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.FlipperHelper> flipperHelperProvider;

  private final javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider;

  public ApplicationModule_Companion_ProvideHttpClientFactory(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.xm.webTrader.network.interceptors.HeadersInterceptor> headersInterceptorProvider, javax.inject.Provider<com.xm.webTrader.network.interceptors.MT4Interceptor> mt4InterceptorProvider, javax.inject.Provider<com.xm.webTrader.network.interceptors.AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider, javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider, javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.FlipperHelper> flipperHelperProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider) {
    this.contextProvider = contextProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.mt4InterceptorProvider = mt4InterceptorProvider;
    this.akamaiHeaderInterceptorProvider = akamaiHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.configManagerProvider = configManagerProvider;
    this.flipperHelperProvider = flipperHelperProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  @Override
  public com.xm.webTrader.managers.HttpClient get() {
    return provideHttpClient(contextProvider.get(), headersInterceptorProvider.get(), mt4InterceptorProvider.get(), akamaiHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get(), configManagerProvider.get(), flipperHelperProvider.get(), appsFlyerManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideHttpClientFactory create(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.xm.webTrader.network.interceptors.HeadersInterceptor> headersInterceptorProvider, javax.inject.Provider<com.xm.webTrader.network.interceptors.MT4Interceptor> mt4InterceptorProvider, javax.inject.Provider<com.xm.webTrader.network.interceptors.AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider, javax.inject.Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider, javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.FlipperHelper> flipperHelperProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider) {
    return new ApplicationModule_Companion_ProvideHttpClientFactory(contextProvider, headersInterceptorProvider, mt4InterceptorProvider, akamaiHeaderInterceptorProvider, chuckerInterceptorProvider, configManagerProvider, flipperHelperProvider, appsFlyerManagerProvider);
  }

  public static com.xm.webTrader.managers.HttpClient provideHttpClient(android.content.Context context, com.xm.webTrader.network.interceptors.HeadersInterceptor headersInterceptor, com.xm.webTrader.network.interceptors.MT4Interceptor mt4Interceptor, com.xm.webTrader.network.interceptors.AkamaiHeaderInterceptor akamaiHeaderInterceptor, com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, com.xm.webTrader.managers.config.ConfigManager configManager, com.xm.webTrader.managers.FlipperHelper flipperHelper, com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl appsFlyerManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideHttpClient(context, headersInterceptor, mt4Interceptor, akamaiHeaderInterceptor, chuckerInterceptor, configManager, flipperHelper, appsFlyerManager));
  }
}
