package com.xm.app.documentvalidation.ui.history;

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
public final class DocumentHistoryModule_Companion_ProvideViewHolderFactoryFactory implements Factory<com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder.Factory> {
  @Override
  public com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder.Factory get() {
    return provideViewHolderFactory();
  }

  public static DocumentHistoryModule_Companion_ProvideViewHolderFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder.Factory provideViewHolderFactory() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.ui.history.DocumentHistoryModule.Companion.provideViewHolderFactory());
  }

  private static final class InstanceHolder {
    private static final DocumentHistoryModule_Companion_ProvideViewHolderFactoryFactory INSTANCE = new DocumentHistoryModule_Companion_ProvideViewHolderFactoryFactory();
  }
}
