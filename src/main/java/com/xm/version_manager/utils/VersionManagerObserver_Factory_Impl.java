package com.xm.version_manager.utils;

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
  public final class VersionManagerObserver_Factory_Impl implements VersionManagerObserver.Factory {
    private final VersionManagerObserver_Factory delegateFactory;

    VersionManagerObserver_Factory_Impl(VersionManagerObserver_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.version_manager.utils.VersionManagerObserver create(android.app.Activity activity) {
      return delegateFactory.get(activity);
    }

    public static Provider<VersionManagerObserver.Factory> create(VersionManagerObserver_Factory delegateFactory) {
      return InstanceFactory.create(new VersionManagerObserver_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<VersionManagerObserver.Factory> createFactoryProvider(
        VersionManagerObserver_Factory delegateFactory) {
      return InstanceFactory.create(new VersionManagerObserver_Factory_Impl(delegateFactory));
    }
  }
  