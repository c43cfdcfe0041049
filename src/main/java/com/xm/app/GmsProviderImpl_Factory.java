/*
 * Builds GmsProviderImpl instances for Dagger from a Context, a FirebaseMessaging instance and an
 * Executor. The factory holds one Provider per dependency. get pulls a value from each and passes
 * them, in that order, to newInstance, which calls the constructor directly. The Singleton scope
 * metadata marks the binding as scoped, so the component wraps this factory and caches the first
 * instance it builds.
 */
package com.xm.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GmsProviderImpl_Factory implements Factory<GmsProviderImpl> {
  private final Provider<android.content.Context> contextProvider;
  private final Provider<com.google.firebase.messaging.FirebaseMessaging> firebaseMessagingProvider;
  private final Provider<java.util.concurrent.Executor> executorProvider;

  public GmsProviderImpl_Factory(Provider<android.content.Context> contextProvider, Provider<com.google.firebase.messaging.FirebaseMessaging> firebaseMessagingProvider, Provider<java.util.concurrent.Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call asks all three providers again, so any reuse comes from the component's scoping
   * wrapper and not from this method.
   */
  @Override
  public GmsProviderImpl get() {
    return newInstance(contextProvider.get(), firebaseMessagingProvider.get(), executorProvider.get());
  }

  public static GmsProviderImpl_Factory create(Provider<android.content.Context> contextProvider, Provider<com.google.firebase.messaging.FirebaseMessaging> firebaseMessagingProvider, Provider<java.util.concurrent.Executor> executorProvider) {
    return new GmsProviderImpl_Factory(contextProvider, firebaseMessagingProvider, executorProvider);
  }

  public static GmsProviderImpl newInstance(android.content.Context context, com.google.firebase.messaging.FirebaseMessaging firebaseMessaging, java.util.concurrent.Executor executor) {
    return new GmsProviderImpl(context, firebaseMessaging, executor);
  }
}
