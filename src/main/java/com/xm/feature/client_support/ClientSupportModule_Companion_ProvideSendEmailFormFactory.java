package com.xm.feature.client_support;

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
public final class ClientSupportModule_Companion_ProvideSendEmailFormFactory implements Factory<com.xm.feature.client_support.data.EmailForm> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ClientSupportModule_Companion_ProvideSendEmailFormFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.client_support.data.EmailForm get() {
    return provideSendEmailForm(retrofitProvider.get());
  }

  public static ClientSupportModule_Companion_ProvideSendEmailFormFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ClientSupportModule_Companion_ProvideSendEmailFormFactory(retrofitProvider);
  }

  public static com.xm.feature.client_support.data.EmailForm provideSendEmailForm(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.client_support.ClientSupportModule.Companion.provideSendEmailForm(retrofit));
  }
}
