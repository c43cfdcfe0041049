/*
 * Base class that connects the livestream activity to Hilt. The constructor registers a listener
 * that runs injection, and componentManager lazily builds one ActivityComponentManager that
 * component lookups and view-model setup share. onCreate takes a SavedStateHandleHolder from that
 * manager and onDestroy clears it, so subclasses that override onCreate must call super.
 */
package com.xm.feature.community.ui.livestream;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityLivestreamVideoPlayerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CommunityLivestreamActivity extends AmityLivestreamVideoPlayerActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so threads that read it outside the lock see a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CommunityLivestreamActivity() {
        // Registered in the constructor, so injection runs inside the superclass onCreate, before
        // any subclass code that follows its super.onCreate call.
        addOnContextAvailableListener(new Hilt_CommunityLivestreamActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile read lets later callers skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory, so view models that Hilt knows are built by Hilt
        // and any other view model falls back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application holds no Hilt component, this returns early and leaves the holder
        // null; onDestroy then has nothing to clear.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        ActivityComponentManager savedStateHandleHolderBuilder = componentManager();
        savedStateHandleHolder = savedStateHandleHolderBuilder.getSavedStateHandleHolder();
        // Extras are set only while the holder reports itself invalid, so a holder that is already
        // valid keeps what it has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied into a local and null-checked because onCreate may have returned before assigning
        // the field.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Release the holder's reference.
            savedStateHandleHolder.clear();
        }
    }
}
