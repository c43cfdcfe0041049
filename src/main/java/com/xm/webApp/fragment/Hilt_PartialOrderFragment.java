/*
 * Adds Hilt injection to the partial-order screen, an XmFragment built on the
 * fragment_partial_order layout. When the fragment attaches, it wraps the host context and then
 * injects PartialOrderFragment once through the component of a lazily created
 * FragmentComponentManager. The wrapper is then what getContext returns and what the cloned layout
 * inflater uses. The ViewModel factory comes from the component, with the default factory as
 * fallback. The order matters: the wrapper exists before injection, and injection waits until a
 * host context is present.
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

public abstract class Hilt_PartialOrderFragment<B extends ViewDataBinding> extends XmFragment<B>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Comes from isFragmentGetContextFixDisabled on the first wrapper build; it decides whether
     * getContext may return the wrapper when there is no host context.
     */
    public boolean contextFixed;
    /**
     * Volatile so that threads reading it outside the lock never see a manager that is only partly
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * After the first injection this stays true, so neither overload injects a second time.
     */
    public boolean injected;

    public Hilt_PartialOrderFragment() {
        super(R.layout.fragment_partial_order);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first test is lock-free; the second, under componentLock, keeps two racing threads
        // from creating two managers.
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
            // The wrapper is never replaced, so its base context stays the one present at the
            // first attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, the result is null; in every other case the
        // wrapper is returned and built first if needed.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The base onAttach(Context) also runs onAttach(Activity); the flag makes sure only one of
        // the two injects.
        if (!injected) {
            injected = true;
            ((PartialOrderFragment_GeneratedInjector) generatedComponent()).inject((PartialOrderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context linked to the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes; later it must point to the
        // same activity or checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PartialOrderFragment_GeneratedInjector) generatedComponent()).inject((PartialOrderFragment) this);
        }
    }
}
