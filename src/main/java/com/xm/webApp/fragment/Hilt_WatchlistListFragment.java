/*
 * Wires a WatchlistListFragment, built on XmFragment, into Hilt. The fragment component comes from
 * a FragmentComponentManager made on first demand. On attach, a context wrapper joining the host
 * context and this fragment is built, and the subclass is injected once through its injector
 * interface. Context, inflater and default ViewModel factory requests then go through Hilt
 * wrappers, and every overridden hook is final.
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

public abstract class Hilt_WatchlistListFragment<B extends ViewDataBinding> extends XmFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Captured from the library flag along with the wrapper; while false, getContext returns null
     * whenever the base context is null.
     */
    public boolean contextFixApplied;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so if injection throws, a later attach does not retry it.
     */
    public boolean injected = false;

    public Hilt_WatchlistListFragment() {
        // Gives XmFragment the watchlist list layout resource.
        super(R.layout.fragment_watchlist_list);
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
        return componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Same double-checked creation as generatedComponent, on the same field and lock, so both
        // return one manager.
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
            // The flag is read only when a new wrapper is built, so its value stays fixed
            // afterwards.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
        // Builds a Hilt factory around the inherited default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WatchlistListFragment_GeneratedInjector) generatedComponent()).inject((WatchlistListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context together with this fragment and clones the inflater onto
        // that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A kept wrapper must lead to this activity; otherwise the check throws, so the fragment
        // cannot move to a new activity.
        boolean valid = contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WatchlistListFragment_GeneratedInjector) generatedComponent()).inject((WatchlistListFragment) this);
        }
    }
}
