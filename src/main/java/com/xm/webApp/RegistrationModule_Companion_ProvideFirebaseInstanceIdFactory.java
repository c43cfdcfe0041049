package com.xm.webapp;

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
public final class RegistrationModule_Companion_ProvideFirebaseInstanceIdFactory implements Factory<com.google.firebase.messaging.FirebaseMessaging> {
  @Override
  public com.google.firebase.messaging.FirebaseMessaging get() {
    return provideFirebaseInstanceId();
  }

  public static RegistrationModule_Companion_ProvideFirebaseInstanceIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.google.firebase.messaging.FirebaseMessaging provideFirebaseInstanceId() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.RegistrationModule.Companion.provideFirebaseInstanceId());
  }

  private static final class InstanceHolder {
    private static final RegistrationModule_Companion_ProvideFirebaseInstanceIdFactory INSTANCE = new RegistrationModule_Companion_ProvideFirebaseInstanceIdFactory();
  }
}
