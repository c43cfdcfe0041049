/*
 * Hooks an UpdateEmailFragment, built on NavigationFragment, into Hilt's fragment component. A
 * lazily created FragmentComponentManager supplies the component. The first attach builds a
 * context wrapper that ties the host context to this fragment, then injects the subclass through
 * its injector interface. Later context, inflater and ViewModel factory requests go through Hilt
 * wrappers.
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

public abstract class Hilt_UpdateEmailFragment<B extends ViewDataBinding> extends NavigationFragment<B> implements GeneratedComponentManagerHolder {
    public boolean contextFixApplied;
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path; volatile keeps that read consistent with the write
     * made under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UpdateEmailFragment() {
        // Passes the update email layout resource up to NavigationFragment.
        super(R.layout.fragment_update_email);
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
        // Returns the manager itself, creating it under the lock if this is the first request.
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
        // For example, calling this before onAttach returns null, because the flag is still false
        // and the base context is null.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        // From here on, the wrapper is built if needed and that single cached instance is
        // returned.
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
        // Runs before the injection, so any getContext call made during injection already gets the
        // wrapper.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((UpdateEmailFragment_GeneratedInjector) generatedComponent()).inject((UpdateEmailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater instead of changing it, and swaps in a context that carries this
        // fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean valid = contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;
        // Throws when the fragment is attached again to a different activity while keeping its old
        // wrapper.
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((UpdateEmailFragment_GeneratedInjector) generatedComponent()).inject((UpdateEmailFragment) this);
        }
    }
}
