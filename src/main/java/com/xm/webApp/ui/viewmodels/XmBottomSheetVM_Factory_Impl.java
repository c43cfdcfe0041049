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
  public final class XmBottomSheetVM_Factory_Impl implements XmBottomSheetVM.Factory {
    private final XmBottomSheetVM_Factory delegateFactory;

    XmBottomSheetVM_Factory_Impl(XmBottomSheetVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.XmBottomSheetVM create(com.xm.webapp.dialogs.BottomSheetData data) {
      return delegateFactory.get(data);
    }

    public static Provider<XmBottomSheetVM.Factory> create(XmBottomSheetVM_Factory delegateFactory) {
      return InstanceFactory.create(new XmBottomSheetVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<XmBottomSheetVM.Factory> createFactoryProvider(
        XmBottomSheetVM_Factory delegateFactory) {
      return InstanceFactory.create(new XmBottomSheetVM_Factory_Impl(delegateFactory));
    }
  }
  