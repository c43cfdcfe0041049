/*
 * Connects CloseTradingAccountSuccessScreen to Hilt. One FragmentComponentManager is created
 * lazily, the fragment's context and layout inflater are wrapped with Hilt context wrappers, and
 * the screen is injected through CloseTradingAccountSuccessScreen_GeneratedInjector. Each onAttach
 * overload prepares the wrapper and then injects only while injected is false, so a fragment
 * instance is injected at most once.
 */
package com.xm.feature.close_trading_account.presentation;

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

public abstract class Hilt_CloseTradingAccountSuccessScreen extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixApplied;
    /**
     * Declared volatile so the first, unsynchronized null check below never observes a partly
     * built manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * One lock guards creation in both generatedComponent and componentManager, so only one
     * manager is ever assigned.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // Guarded by the null check, so the wrapper and contextFixApplied are set only on the
        // first call.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the get-context fix is disabled for this context. getContext reads
            // the flag after the base context becomes null.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context this returns null, unless the flag recorded at init is true, in
        // which case the earlier wrapper comes back.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Setting the flag before the injector call means a second attach of this instance does
        // not inject again.
        if (!this.injected) {
            this.injected = true;
            ((CloseTradingAccountSuccessScreen_GeneratedInjector) generatedComponent()).injectCloseTradingAccountSuccessScreen((CloseTradingAccountSuccessScreen) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater keeps the original configuration but inflates views with a context
        // that can reach this fragment's Hilt components.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws if the fragment attaches to an activity other than the one its existing wrapper
        // was built for. On the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CloseTradingAccountSuccessScreen_GeneratedInjector) generatedComponent()).injectCloseTradingAccountSuccessScreen((CloseTradingAccountSuccessScreen) this);
        }
    }
}
