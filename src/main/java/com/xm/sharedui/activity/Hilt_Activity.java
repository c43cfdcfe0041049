/*
 * Base class that joins Activity to Hilt. The constructor registers a context-available listener
 * that calls inject. inject casts the activity component to Activity_GeneratedInjector and injects
 * this instance. componentManager is created lazily with double-checked locking on lock, and the
 * volatile field makes the new manager visible to other threads. onCreate picks up the
 * SavedStateHandleHolder only when the application is a GeneratedComponentManager, and onDestroy
 * clears that holder.
 */
package com.xm.sharedui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import com.xm.webapp.activities.XmActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that injects {@link Activity} through Hilt once its context is available.
 */
public abstract class Hilt_Activity extends XmActivity implements
    GeneratedComponentManagerHolder {
  public final Object lock = new Object();

  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_Activity() {
    super();
    addOnContextAvailableListener(new Hilt_Activity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call does nothing, including a call made
      // while injection is still running.
      injected = true;
      ((Activity_GeneratedInjector) generatedComponent()).inject(
              (Activity) this);
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      if (holder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when onCreate skipped it, so it is cleared only if it was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
