package com.xm.feature.push_notifications;

import com.xm.feature.push_notifications.data.PushNotificationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the PushNotificationsApi binding. The empty qualifier and scope metadata mark
 * it as unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PushNotificationsModule_Companion_ProvideOrdersApiFactory implements Factory<PushNotificationsApi> {
  @Override
  public PushNotificationsApi get() {
    throw null;
  }
}
