/*
 * Connects a SymbolFinderFragmentV2 to Hilt's fragment component. One FragmentComponentManager is
 * created lazily and shared. The host context and the layout inflater are wrapped together with
 * this fragment. The subclass is injected once during attach, which is also where the context
 * wrapper is first built.
 */
package com.xm.webapp.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xm.sharedui.fragment.Fragment;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SymbolFinderFragmentV2<B extends ViewDataBinding> extends Fragment<B> implements GeneratedComponentManagerHolder {
    public boolean contextFixApplied;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread reading a non-null value also sees the fully constructed manager
     * in the double-checked locking below.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SymbolFinderFragmentV2() {
        super(R.layout.fragment_instrument_finder_v2);
    }

    /**
     * The second check inside the lock stops two racing threads from both creating a manager;
     * componentManager() uses the same field and lock.
     */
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before the first attach neither the wrapper nor the flag is set, so this returns null; once
     * the wrapper is built, the cached one is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This method is not final here, so a subclass that overrides it must call super to keep the
     * wrapper setup and the injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Whichever onAttach overload runs first does the injection and sets the flag, so the
        // other skips it. The cast fails unless this object is a SymbolFinderFragmentV2.
        if (!injected) {
            injected = true;
            ((SymbolFinderFragmentV2_GeneratedInjector) generatedComponent()).inject((SymbolFinderFragmentV2) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call, so views inflated through this inflater carry this
        // fragment in their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must point at the same activity; attaching to a
        // different one fails the check below.
        boolean valid = contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SymbolFinderFragmentV2_GeneratedInjector) generatedComponent()).inject((SymbolFinderFragmentV2) this);
        }
    }
}
