package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.trading.feature.remoteform.ContactSupportHandler")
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
public final class BridgeModule_Companion_ProvideContactSupportHandlerFactory implements Factory<kotlin.jvm.functions.Function1<androidx.fragment.app.FragmentActivity, kotlin.Unit>> {
  @Override
  public kotlin.jvm.functions.Function1<androidx.fragment.app.FragmentActivity, kotlin.Unit> get() {
    return provideContactSupportHandler();
  }

  public static BridgeModule_Companion_ProvideContactSupportHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kotlin.jvm.functions.Function1<androidx.fragment.app.FragmentActivity, kotlin.Unit> provideContactSupportHandler() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideContactSupportHandler());
  }

  private static final class InstanceHolder {
    private static final BridgeModule_Companion_ProvideContactSupportHandlerFactory INSTANCE = new BridgeModule_Companion_ProvideContactSupportHandlerFactory();
  }
}
