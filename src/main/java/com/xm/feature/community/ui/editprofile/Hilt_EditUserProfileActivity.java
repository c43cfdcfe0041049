/*
 * Base for EditUserProfileActivity that ties it to Hilt. A single component manager is built
 * lazily and shared by all lookups. The first context-available callback casts its component to
 * the activity's entry point. Hilt's factory wraps the default ViewModel factory, and onCreate
 * fetches a saved-state holder that onDestroy clears.
 */
package com.xm.feature.community.ui.editprofile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.elvivik.socialcloud.uikit.community.profile.activity.AmityEditUserProfileActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EditUserProfileActivity extends AmityEditUserProfileActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it outside the lock sees a completely built manager once another
   * thread has assigned it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_EditUserProfileActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // Injection runs only once, on the first available context.
        if (injected) {
          return;
        }
        // Marked before the cast, so a cast that throws is not retried by a later callback.
        injected = true;
        // No methods are declared on the entry point, so nothing is injected here; a component not
        // implementing it would throw ClassCastException.
        EditUserProfileActivity_GeneratedInjector injector = (EditUserProfileActivity_GeneratedInjector) generatedComponent();
        EditUserProfileActivity editUserProfileActivity = (EditUserProfileActivity) Hilt_EditUserProfileActivity.this;
        injector.getClass();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override

  public final ActivityComponentManager componentManager() {
    // Double-checked: the first test avoids the lock once set, the second keeps two racing threads
    // from both creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a GeneratedComponentManager, no holder is fetched and onDestroy
    // finds it null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
