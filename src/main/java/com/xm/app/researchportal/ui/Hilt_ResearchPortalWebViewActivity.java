/*
 * Links the research portal web view activity to Hilt: it creates an activity component manager
 * lazily, injects fields through it, and supplies Hilt's view model factory. onCreate may hand the
 * default creation extras to the component's saved-state holder, and onDestroy clears that holder.
 */
package com.xm.app.researchportal.ui;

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

/**
 * Hilt base for ResearchPortalWebViewActivity. Injection happens once, from the context-available
 * callback.
 */
public abstract class Hilt_ResearchPortalWebViewActivity extends XmWebViewActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ResearchPortalWebViewActivity() {
    // ComponentActivity dispatches context-available listeners inside its onCreate, so the fields
    // are set before the rest of onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((ResearchPortalWebViewActivity_GeneratedInjector) generatedComponent()).inject(((ResearchPortalWebViewActivity) Hilt_ResearchPortalWebViewActivity.this));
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
    // View models get Hilt's factory, and the platform's default factory is passed in as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Because of the short-circuit, the holder is fetched and stored only when the application is
    // a Hilt component manager. When the holder is invalid, it receives the default creation
    // extras so that saved-state handles can be built.
    if (getApplication() instanceof GeneratedComponentManager
      && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application was not a component manager, because then the
    // assignment in onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
