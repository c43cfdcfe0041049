/*
 * Hooks a WatchlistFragment into Hilt's fragment component, on top of the shared Fragment base.
 * One FragmentComponentManager is created on demand. Attach builds a context wrapper around the
 * host context and this fragment, then injects the subclass once. getContext, the layout inflater
 * and the default ViewModel factory all go through Hilt wrappers.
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

public abstract class Hilt_WatchlistFragment<B extends ViewDataBinding> extends Fragment<B> implements GeneratedComponentManagerHolder {
    public boolean contextFixApplied;
    public ContextWrapper contextWrapper;
    /**
     * Set lazily and not cleared by this class; volatile pairs with the lock for the
     * double-checked creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WatchlistFragment() {
        // Passes the watchlist layout resource to the shared Fragment constructor.
        super(R.layout.fragment_watchlist);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Creates the manager on first use and returns the component it holds.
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

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; otherwise it
        // builds or reuses the wrapper.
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
     * This method is not final, so a subclass may override it but must call super to keep the
     * wrapper setup and the injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag lets only one of the two onAttach overloads do the injection.
        if (!injected) {
            injected = true;
            ((WatchlistFragment_GeneratedInjector) generatedComponent()).inject((WatchlistFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A context wrapper built from the inflater, not from the cached field, is set on a cloned
        // inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity while the old wrapper is kept fails this check and
        // throws.
        boolean valid = contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WatchlistFragment_GeneratedInjector) generatedComponent()).inject((WatchlistFragment) this);
        }
    }
}
