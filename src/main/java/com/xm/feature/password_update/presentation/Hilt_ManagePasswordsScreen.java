/*
 * Base activity through which Hilt injects ManagePasswordsScreen. The constructor registers a
 * listener that calls inject() once a context is available, and inject() asks the component of a
 * lazily built ActivityComponentManager to inject the activity. onCreate fetches the saved-state
 * holder from that manager when the application is a Hilt component manager, and onDestroy clears
 * it. The default ViewModel factory is routed through Hilt.
 */
package com.xm.feature.password_update.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A generated base class to be used as a drop-in replacement for {@link androidx.appcompat.app.AppCompatActivity} to allow injection in Activities.
 */
public abstract class Hilt_ManagePasswordsScreen extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field means a single ActivityComponentManager is
    // created even if several threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public Hilt_ManagePasswordsScreen() {
    super();
    addOnContextAvailableListener(new Hilt_ManagePasswordsScreen$InjectionListener(this));
  }

  // The flag is set before injecting, so a repeated call skips injection and a failed injection
  // is not retried.
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ManagePasswordsScreen_GeneratedInjector) generatedComponent()).inject(((ManagePasswordsScreen) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only for a Hilt application; otherwise it stays null and onDestroy
    // skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default ViewModel creation extras; a valid one is left as
      // it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
