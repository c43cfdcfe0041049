package com.trading.feature.remoteform;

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
public final class SearchPlaceModule_Companion_ProvideSearchPlaceApi$remoteform_releaseFactory implements Factory<com.trading.feature.remoteform.data.search_place.SearchPlaceApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SearchPlaceModule_Companion_ProvideSearchPlaceApi$remoteform_releaseFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.trading.feature.remoteform.data.search_place.SearchPlaceApi get() {
    return provideSearchPlaceApi$remoteform_release(retrofitProvider.get());
  }

  public static SearchPlaceModule_Companion_ProvideSearchPlaceApi$remoteform_releaseFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SearchPlaceModule_Companion_ProvideSearchPlaceApi$remoteform_releaseFactory(retrofitProvider);
  }

  public static com.trading.feature.remoteform.data.search_place.SearchPlaceApi provideSearchPlaceApi$remoteform_release(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.feature.remoteform.SearchPlaceModule.Companion.provideSearchPlaceApi$remoteform_release(retrofit));
  }
}
