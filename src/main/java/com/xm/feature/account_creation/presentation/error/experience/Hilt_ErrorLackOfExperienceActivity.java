/*
 * Connects an AppCompatActivity subclass to Hilt. The constructor registers a listener that, when
 * the activity's context becomes available, gets the component from a lazily created
 * ActivityComponentManager and injects the activity once. onCreate links the saved-state holder to
 * the view-model creation extras, and onDestroy clears it. View models are created through Hilt's
 * factory, with the default factory as fallback.
 */
package com.xm.feature.account_creation.presentation.error.experience;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErrorLackOfExperienceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(). It is volatile so the double-checked locking below
   * publishes a fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if the context-available callback runs again.
   */
  public boolean injected = false;

  public Hilt_ErrorLackOfExperienceActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeat callback triggered during injection is
        // ignored.
        if (!injected) {
          injected = true;
          ((ErrorLackOfExperienceActivity_GeneratedInjector) generatedComponent())
              .injectActivity((ErrorLackOfExperienceActivity) Hilt_ErrorLackOfExperienceActivity.this);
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
    // Double-checked locking. The unlocked read avoids taking the lock after the first call, and
    // the second check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models it knows about and falls back to the superclass factory
    // for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved-state holder is fetched only when the Application is a Hilt component manager.
    // Otherwise it stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras. Supplying the default creation extras gives Hilt view
      // models what they need to build a SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped the setup, so it is cleared only when present.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
