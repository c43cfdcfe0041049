/*
 * Base class that connects the onboarding fragment to Hilt. Both onAttach overloads first make
 * sure a Hilt context wrapper exists, then, on the first attach only, fetch the fragment component
 * and inject the fragment through OnboardingFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts instead of the raw host context, and the
 * default view-model factory is wrapped by Hilt. generatedComponent and componentManager share one
 * lazily built FragmentComponentManager.
 */
package com.xm.feature.community.ui.onboarding;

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

public abstract class Hilt_OnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created by the first ensureContextWrapper call and reused afterwards. onAttach(Activity)
     * checks its activity against each new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper is created. getContext uses it to decide what to return once the fragment has no raw
     * context.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Uses the same lazy creation as componentManager, so both methods end up with the same
        // single manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        // Runs only while the wrapper is null, so the first attach fixes both the wrapper and the
        // flag. Later attaches reuse them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. If the flag is false this returns
        // null; if it is true it returns the wrapper cached at the earlier attach. Before any
        // attach the flag is false, so the result is null.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called on every attach, but it builds the wrapper only the first time.
        ensureContextWrapper();
        // The injected flag limits member injection to the first attach, so reattaching does not
        // replace fields that were already injected.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper, so views inflated through it get a context
        // tied to this fragment, not the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: the fragment is attached to activity A, then later to activity B. The stored
        // wrapper still resolves to A, so the flag becomes false and the check fails. A first
        // attach, where the wrapper is null, or a reattach to A passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        } else {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Fragment.onAttach(Context) forwards to this overload when the host is an activity, so
        // both overloads can run in one attach. The shared flag keeps injection to a single pass.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment((OnboardingFragment) this);
        }
    }
}
