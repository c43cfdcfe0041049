/*
 * Connects a TradingCentralDisclaimerFragment to Hilt's fragment component, on top of
 * NavigationFragment. It builds the component manager on first use and gives the fragment a
 * context wrapper and a wrapped layout inflater. It supplies a Hilt-aware default ViewModel
 * factory and injects the subclass during attach. Every hook it overrides is final, so subclasses
 * cannot skip this setup.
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

public abstract class Hilt_TradingCentralDisclaimerFragment<B extends ViewDataBinding> extends NavigationFragment<B> implements GeneratedComponentManagerHolder {
    public boolean contextFixApplied;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Blocks a second injection, since both onAttach overloads try to inject.
     */
    public boolean injected = false;

    public Hilt_TradingCentralDisclaimerFragment() {
        // Hands the disclaimer layout resource to the NavigationFragment constructor.
        super(R.layout.fragment_trading_central_discalimer);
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
     * Builds the wrapper only while it is null, so later calls keep the first wrapper and the flag
     * read at that moment.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no context and the flag is false, for
        // example before the first attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that the Hilt factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // If onAttach(Activity) has already injected, the flag is set and this block is skipped.
        if (!injected) {
            injected = true;
            ((TradingCentralDisclaimerFragment_GeneratedInjector) generatedComponent()).inject((TradingCentralDisclaimerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach, when no wrapper exists yet, or when the existing
        // wrapper leads to this same activity. Otherwise it throws with the retained-fragment
        // message.
        boolean valid = contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TradingCentralDisclaimerFragment_GeneratedInjector) generatedComponent()).inject((TradingCentralDisclaimerFragment) this);
        }
    }
}
