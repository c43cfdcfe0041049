package com.xm.app.di;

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
public final class MobileServiceModule_Companion_ProvidePushTokenProviderFactory implements Factory<com.xm.data.PushTokenProvider> {
  private final javax.inject.Provider<com.xm.webapp.MobileServiceProvider> mobileServiceProviderProvider;

  public MobileServiceModule_Companion_ProvidePushTokenProviderFactory(javax.inject.Provider<com.xm.webapp.MobileServiceProvider> mobileServiceProviderProvider) {
    this.mobileServiceProviderProvider = mobileServiceProviderProvider;
  }

  @Override
  public com.xm.data.PushTokenProvider get() {
    return providePushTokenProvider(mobileServiceProviderProvider.get());
  }

  public static MobileServiceModule_Companion_ProvidePushTokenProviderFactory create(javax.inject.Provider<com.xm.webapp.MobileServiceProvider> mobileServiceProviderProvider) {
    return new MobileServiceModule_Companion_ProvidePushTokenProviderFactory(mobileServiceProviderProvider);
  }

  public static com.xm.data.PushTokenProvider providePushTokenProvider(com.xm.webapp.MobileServiceProvider mobileServiceProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.di.MobileServiceModule.Companion.providePushTokenProvider(mobileServiceProvider));
  }
}
