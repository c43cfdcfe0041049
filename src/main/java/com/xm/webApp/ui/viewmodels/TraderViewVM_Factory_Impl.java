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
  public final class TraderViewVM_Factory_Impl implements TraderViewVM.Factory {
    private final TraderViewVM_Factory delegateFactory;

    TraderViewVM_Factory_Impl(TraderViewVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.TraderViewVM create(androidx.lifecycle.MutableLiveData<com.trading.core.streams.Event<com.trading.core.streams.Event.Trigger>> liveUpdate, androidx.lifecycle.LiveData<java.lang.Object> webSocketStatusLiveData, java.lang.String symbolName, boolean showQuantity) {
      return delegateFactory.get(liveUpdate, webSocketStatusLiveData, symbolName, showQuantity);
    }

    public static Provider<TraderViewVM.Factory> create(TraderViewVM_Factory delegateFactory) {
      return InstanceFactory.create(new TraderViewVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<TraderViewVM.Factory> createFactoryProvider(
        TraderViewVM_Factory delegateFactory) {
      return InstanceFactory.create(new TraderViewVM_Factory_Impl(delegateFactory));
    }
  }
  