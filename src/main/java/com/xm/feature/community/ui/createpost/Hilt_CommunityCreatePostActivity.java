/*
 * Base class for CommunityCreatePostActivity that adds Hilt's activity component on top of the
 * post-creator activity it extends. The constructor registers a context listener that does the
 * one-time component lookup, and the component manager is created lazily under a lock. onCreate
 * fetches the saved-state holder from the manager when the application hosts Hilt's components,
 * and gives the holder creation extras if it is invalid; onDestroy clears it. The default view
 * model factory is replaced by Hilt's.
 */
package com.xm.feature.community.ui.createpost;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostCreatorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CommunityCreatePostActivity extends AmityPostCreatorActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CommunityCreatePostActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new Hilt_CommunityCreatePostActivity$1(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that implements GeneratedComponentManager can supply the component.
        // Without one, the holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolderB = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolderB;
            // An invalid holder has no extras yet, so it receives the activity's default creation
            // extras to let saved state handles be built.
            if (savedStateHandleHolderB.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
