/*
 * Connects AIWebViewActivity to Hilt. A listener added in the constructor injects the fields
 * through the ActivityComponent, which it reaches via one lazily built ActivityComponentManager.
 * The activity's view model factory comes from DefaultViewModelFactories. A SavedStateHandleHolder
 * is set up in onCreate and cleared in onDestroy.
 */
package com.xm.app.ai.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.xm.webapp.activities.XmWebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AIWebViewActivity extends XmWebViewActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AIWebViewActivity() {
    // Registered in the constructor so it is already in place when the context becomes available.
    // The injected flag limits injection to one run per instance even if the callback fires again.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((AIWebViewActivity_GeneratedInjector) generatedComponent()).inject(((AIWebViewActivity) Hilt_AIWebViewActivity.this));
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent first calls share one manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only assigned when the application implements GeneratedComponentManager;
    // otherwise it stays null and onDestroy skips clear. Extras are set only while the holder
    // reports itself invalid.
    if (getApplication() instanceof GeneratedComponentManager
      && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
