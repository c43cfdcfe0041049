package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class ChartScreenVM_Factory_Impl implements ChartScreenVM.Factory {
  private final ChartScreenVM_Factory delegateFactory;

  ChartScreenVM_Factory_Impl(ChartScreenVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public com.xm.webapp.ui.viewmodels.ChartScreenVM create(java.lang.String symbol) {
    return delegateFactory.get(symbol);
  }

  public static Provider<ChartScreenVM.Factory> create(ChartScreenVM_Factory delegateFactory) {
    return InstanceFactory.create(new ChartScreenVM_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChartScreenVM.Factory> createFactoryProvider(
      ChartScreenVM_Factory delegateFactory) {
    return InstanceFactory.create(new ChartScreenVM_Factory_Impl(delegateFactory));
  }
}
