/*
 * Gives the loss-and-profit order screen Hilt injection on top of an XmFragment that uses the
 * fragment_loss_profit layout. Attaching first builds a context wrapper from the host context. It
 * then lazily gets a FragmentComponentManager, whose component injects OrderLossProfitFragment
 * through its inject method. Later calls to getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory use the cached wrapper or component. The wrapper and the
 * injected flag stay in place for the life of the instance, so a later attach reuses the first
 * wrapper and skips injection.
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

public abstract class Hilt_OrderLossProfitFragment<B extends ViewDataBinding> extends XmFragment<B>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Set once with the wrapper from isFragmentGetContextFixDisabled; while it is false,
     * getContext answers null when super.getContext() is null.
     */
    public boolean contextFixed;
    /**
     * Marked volatile because it is read outside componentLock on the fast path of the lazy
     * initialisation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * A one-way switch; once it is true, neither onAttach overload calls inject again.
     */
    public boolean injected;

    public Hilt_OrderLossProfitFragment() {
        super(R.layout.fragment_loss_profit);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The locked second null test means only one manager is ever stored, even if two threads
        // race here.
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
            // Uses super.getContext() because this class's getContext override depends on this
            // method and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after onDetach, super.getContext() is null; with contextFixed false this
        // returns null, and with it true the old wrapper comes back.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default one, which still serves view models
        // that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guards against double injection, since the base onAttach(Context) also calls the
        // onAttach(Activity) overload below.
        if (!injected) {
            injected = true;
            ((OrderLossProfitFragment_GeneratedInjector) generatedComponent()).inject((OrderLossProfitFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater, so inflated views carry this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to an
        // activity other than the one given now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((OrderLossProfitFragment_GeneratedInjector) generatedComponent()).inject((OrderLossProfitFragment) this);
        }
    }
}
