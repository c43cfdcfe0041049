package com.xm.data;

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
public final class DataModule_Companion_ProvideRetrofitBuilderFactory implements Factory<retrofit2.Retrofit.Builder> {
  @Override
  public retrofit2.Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public static DataModule_Companion_ProvideRetrofitBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static retrofit2.Retrofit.Builder provideRetrofitBuilder() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideRetrofitBuilder());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideRetrofitBuilderFactory INSTANCE = new DataModule_Companion_ProvideRetrofitBuilderFactory();
  }
}
