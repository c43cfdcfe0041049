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
  public final class OrderScreenVM_Factory_Impl implements OrderScreenVM.Factory {
    private final OrderScreenVM_Factory delegateFactory;

    OrderScreenVM_Factory_Impl(OrderScreenVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.OrderScreenVM create(java.lang.String id) {
      return delegateFactory.get(id);
    }

    public static Provider<OrderScreenVM.Factory> create(OrderScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new OrderScreenVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<OrderScreenVM.Factory> createFactoryProvider(
        OrderScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new OrderScreenVM_Factory_Impl(delegateFactory));
    }
  }
  