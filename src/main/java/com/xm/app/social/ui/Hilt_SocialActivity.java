/*
 * Base activity that performs Hilt field injection for SocialActivity and supplies Hilt-aware
 * ViewModel factories. The constructor registers a listener that injects once a Context exists,
 * going through generatedComponent(), which lazily builds one ActivityComponentManager. onCreate
 * takes that manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.xm.app.social.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.xm.webapp.activities.XmWebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SocialActivity extends XmWebViewActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Never reassigned, so every thread locks on the same monitor when creating componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Written by the context listener, which flips it before injecting to keep injection to one pass
   * per activity.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SocialActivity() {
    // Registered at construction so it exists before the activity receives its Context.
    addOnContextAvailableListener(new Hilt_SocialActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override

  public final ActivityComponentManager componentManager() {
    // An unlocked read lets later calls skip the lock; the second check inside stops two racing
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt ViewModels are resolved through the activity component; other ViewModels fall back to
    // the superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    boolean isGeneratedComponentManager =
        application instanceof GeneratedComponentManager;
    // Check that Application implement GeneratedComponentManager interface:
    if (isGeneratedComponentManager) {
      final SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // An invalid holder receives the activity's default creation extras so that SavedStateHandle
      // creation has them.
      if (holder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when onCreate found an Application that is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
