/*
 * Connects ViewOrdersScreen to Hilt's activity component. A listener added in the constructor
 * fires once the activity has a context, and the component then injects the activity's fields. The
 * component manager is created lazily and shared by generatedComponent, onCreate and the view
 * model factory. onCreate takes a SavedStateHandleHolder from that manager only when the
 * application is a GeneratedComponentManager, and onDestroy clears it.
 */
package com.xm.webapp.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ViewOrdersScreen extends ViewOrdersActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before inject runs, so a repeated context-available callback cannot inject the same
     * instance twice.
     */
    public boolean injected = false;

    public Hilt_ViewOrdersScreen() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!Hilt_ViewOrdersScreen.this.injected) {
                    Hilt_ViewOrdersScreen.this.injected = true;
                    // Both casts assume the concrete activity is a ViewOrdersScreen; any other
                    // subclass would fail here with ClassCastException.
                    ViewOrdersScreen_GeneratedInjector viewOrdersScreen_GeneratedInjector = (ViewOrdersScreen_GeneratedInjector) Hilt_ViewOrdersScreen.this.generatedComponent();
                    ViewOrdersScreen viewOrdersScreen = (ViewOrdersScreen) Hilt_ViewOrdersScreen.this;
                    viewOrdersScreen_GeneratedInjector.inject(viewOrdersScreen);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models are created through Hilt's factory, with
        // the superclass factory passed along.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronised read covers the common case, and the second
        // check under lock stops two threads creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are only supplied when the holder reports itself invalid; otherwise the
            // holder already has its state.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A local copy lets the null check and clear() act on one reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
