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
  public final class ChartComponentVM_Factory_Impl implements ChartComponentVM.Factory {
    private final ChartComponentVM_Factory delegateFactory;

    ChartComponentVM_Factory_Impl(ChartComponentVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.ChartComponentVM create(java.lang.String symbolName, boolean portrait) {
      return delegateFactory.get(symbolName, portrait);
    }

    public static Provider<ChartComponentVM.Factory> create(ChartComponentVM_Factory delegateFactory) {
      return InstanceFactory.create(new ChartComponentVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<ChartComponentVM.Factory> createFactoryProvider(
        ChartComponentVM_Factory delegateFactory) {
      return InstanceFactory.create(new ChartComponentVM_Factory_Impl(delegateFactory));
    }
  }
  