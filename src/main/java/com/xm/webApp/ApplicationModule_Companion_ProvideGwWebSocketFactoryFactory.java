package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.xm.contract.feature_websocket.di.WebSocketGateway")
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
public final class ApplicationModule_Companion_ProvideGwWebSocketFactoryFactory implements Factory<okhttp3.WebSocket.Factory> {
  private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public ApplicationModule_Companion_ProvideGwWebSocketFactoryFactory(javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public okhttp3.WebSocket.Factory get() {
    return provideGwWebSocketFactory(okHttpClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideGwWebSocketFactoryFactory create(javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_Companion_ProvideGwWebSocketFactoryFactory(okHttpClientProvider);
  }

  public static okhttp3.WebSocket.Factory provideGwWebSocketFactory(okhttp3.OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideGwWebSocketFactory(okHttpClient));
  }
}
