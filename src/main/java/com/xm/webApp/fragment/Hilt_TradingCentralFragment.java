/*
 * Connects a TradingCentralFragment, built on DataBindingFragment, to Hilt. The first call to
 * generatedComponent or componentManager creates the shared FragmentComponentManager. Attach
 * builds a context wrapper around the host context and this fragment, then injects the subclass
 * once. getContext and the layout inflater both hand out wrapped contexts that carry this
 * fragment.
 */
package com.xm.webapp.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.ui.databinding.DataBindingFragment;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TradingCentralFragment<B extends ViewDataBinding> extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Records the library's context-fix flag when the wrapper is built; it decides whether
     * getContext may return null.
     */
    public boolean contextFixApplied;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared by both lazy getters, so at most one manager is created per fragment.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TradingCentralFragment() {
        super(R.layout.fragment_trading_central);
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
        // Returns the component held by the manager for this fragment.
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
            // The flag is read from the same base context that the wrapper was built on.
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
        // Uses the inherited factory as the delegate of the returned Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Injects at most once per instance. The two casts assume that the component
            // implements the injector and that this object is a TradingCentralFragment.
            injected = true;
            ((TradingCentralFragment_GeneratedInjector) generatedComponent()).inject((TradingCentralFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Built on the inflater's own context rather than the cached contextWrapper field, and
        // rebuilt on every call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a second attach, the kept wrapper must lead to the same activity, or Preconditions
        // fails with the message below.
        boolean valid = contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TradingCentralFragment_GeneratedInjector) generatedComponent()).inject((TradingCentralFragment) this);
        }
    }
}
