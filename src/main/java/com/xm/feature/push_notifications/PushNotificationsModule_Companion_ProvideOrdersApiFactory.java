package com.xm.feature.push_notifications;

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
public final class PushNotificationsModule_Companion_ProvideOrdersApiFactory implements Factory<com.xm.feature.push_notifications.data.PushNotificationsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public PushNotificationsModule_Companion_ProvideOrdersApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.push_notifications.data.PushNotificationsApi get() {
    return provideOrdersApi(retrofitProvider.get());
  }

  public static PushNotificationsModule_Companion_ProvideOrdersApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new PushNotificationsModule_Companion_ProvideOrdersApiFactory(retrofitProvider);
  }

  public static com.xm.feature.push_notifications.data.PushNotificationsApi provideOrdersApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.push_notifications.PushNotificationsModule.Companion.provideOrdersApi(retrofit));
  }
}
