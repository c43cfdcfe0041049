/*
 * Adds Hilt injection to a NavigationFragment that lists the privacy policy and disclaimers, built
 * on the fragment_privacy_policy_and_disclaimers_list layout. On the first attach it creates a
 * ContextWrapper and injects PrivacyPolicyAndDisclaimersListFragment through the component of a
 * lazily made FragmentComponentManager. getContext returns that wrapper, the layout inflater is
 * cloned into a component-aware context, and the ViewModel factory gains Hilt's layer. The
 * wrapper, the contextFixed flag and the injected flag are set once and never cleared, so every
 * later attach works from the first one's state.
 */
package com.xm.webapp.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PrivacyPolicyAndDisclaimersListFragment<B extends ViewDataBinding> extends NavigationFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily from the host context; it stays null until onAttach or a getContext call that
     * finds a host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stores isFragmentGetContextFixDisabled from the first wrapper build; getContext uses it to
     * decide whether to return null after detach.
     */
    public boolean contextFixed;
    /**
     * Volatile because generatedComponent and componentManager both read it without holding
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The guard that limits injection to the first of the two onAttach overloads to run.
     */
    public boolean injected;

    public Hilt_PrivacyPolicyAndDisclaimersListFragment() {
        super(R.layout.fragment_privacy_policy_and_disclaimers_list);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation: later calls skip the lock, and the inner test keeps the
        // instance single under a race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() so that the overridden getContext, which depends on this
            // method, is not reentered.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a call before any attach sees a null host context and contextFixed still false,
        // so it returns null without building a wrapper.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper is already set here, so injected members that read the context receive the
        // wrapper.
        if (!this.injected) {
            this.injected = true;
            ((PrivacyPolicyAndDisclaimersListFragment_GeneratedInjector) generatedComponent()).inject((PrivacyPolicyAndDisclaimersListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater gives inflated views a context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The wrapper is copied into a local before the test. If it exists, its activity must
        // equal the one passed in; a fragment moved to another activity fails here.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PrivacyPolicyAndDisclaimersListFragment_GeneratedInjector) generatedComponent()).inject((PrivacyPolicyAndDisclaimersListFragment) this);
        }
    }
}
