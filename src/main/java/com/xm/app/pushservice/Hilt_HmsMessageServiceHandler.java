/*
 * Does for the Huawei push service what the Firebase base does: builds one Hilt component manager
 * on demand and injects the subclass's fields before the platform's onCreate runs.
 */
package com.xm.app.pushservice;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for HmsMessageServiceHandler. The fields are injected in onCreate, before the
 * service handles any token or message.
 */
public abstract class Hilt_HmsMessageServiceHandler extends HmsMessageService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HmsMessageServiceHandler() {
    super();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    // The lock is taken only while the manager is still null. The re-check under the lock keeps a
    // single instance when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HmsMessageServiceHandler_GeneratedInjector) generatedComponent()).inject((HmsMessageServiceHandler) this);
    }
  }
}
