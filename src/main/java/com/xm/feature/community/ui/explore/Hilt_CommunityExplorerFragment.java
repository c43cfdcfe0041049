/*
 * Gives CommunityExplorerFragment its Hilt wiring. A lazily built FragmentComponentManager
 * supplies the fragment component, getContext() and the inflater return component-aware wrappers,
 * and default ViewModel creation goes through Hilt. Each onAttach overload calls super first,
 * builds the cached wrapper, then looks up the component once. This class never resets any of that
 * attach state, so one fragment instance serves one activity.
 */
package com.xm.feature.community.ui.explore;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CommunityExplorerFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initContextWrapper() call; from then on it wraps that first host
     * context for good.
     */
    public ContextWrapper contextWrapper;

    /**
     * Assigned only together with contextWrapper, so when it is true the wrapper exists; true
     * makes getContext() return that wrapper even after the host context goes null.
     */
    public boolean contextFixed;

    /**
     * Volatile so the unlocked read in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null cannot each build a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null: with contextFixed false this returns null, and
        // with it true the earlier wrapper comes back.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has nothing to inject; only the type casts remain.
            CommunityExplorerFragment_GeneratedInjector injector = (CommunityExplorerFragment_GeneratedInjector) generatedComponent();
            CommunityExplorerFragment fragment = (CommunityExplorerFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh wrapper on each call instead of reusing contextWrapper, so views inflated
        // here get a component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: a first attach to activity A caches a wrapper for A; a later attach to B finds
        // A, not B, and checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has nothing to inject; only the type casts remain.
            CommunityExplorerFragment_GeneratedInjector injector = (CommunityExplorerFragment_GeneratedInjector) generatedComponent();
            CommunityExplorerFragment fragment = (CommunityExplorerFragment) this;
        }
    }
}
