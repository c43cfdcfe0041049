/*
 * Gives a Hilt fragment its own dependency component, a component-carrying context and inflater,
 * and a Hilt view-model factory, and performs member injection once per instance on attach. A
 * single FragmentComponentManager is made lazily and shared by generatedComponent() and
 * componentManager(). Each onAttach builds the context wrapper before casting the component to
 * SetBalanceSuccessScreen_GeneratedInjector and injecting the SetBalanceSuccessScreen subclass.
 */
package com.xm.feature.set_balance.presentation;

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

public abstract class Hilt_SetBalanceSuccessScreen extends Fragment implements GeneratedComponentManagerHolder {
    public boolean contextFixApplied;
    public ContextWrapper contextWrapper;
    /**
     * Volatile for the unlocked first null test; creation happens under componentLock after a
     * second test, so racing threads still get one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * Runs its body once; the first wrapper is kept, and onAttach(Activity) checks that it still
     * resolves to the attaching activity.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the FragmentGetContextFix flag is set.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt so view models requested here can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both attach overrides may run for one attach, since AndroidX forwards onAttach(Context)
        // to onAttach(Activity) for an activity host; the flag keeps injection to the first.
        if (!injected) {
            injected = true;
            ((SetBalanceSuccessScreen_GeneratedInjector)generatedComponent()).inject((SetBalanceSuccessScreen)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views see this fragment's component through their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A mismatch, such as a retained fragment moving to a recreated activity, throws
        // IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((SetBalanceSuccessScreen_GeneratedInjector)generatedComponent()).inject((SetBalanceSuccessScreen)this);
        }
    }
}
