/*
 * Adds Hilt injection to an XmFragment base for the login screen, which is built on the
 * fragment_login layout. The first onAttach wraps the host context once, then creates a
 * FragmentComponentManager on demand and injects the LoginFragment subclass through the
 * component's inject method. The cached wrapper then backs getContext and a cloned layout
 * inflater, while the component's factory wraps the default ViewModel factory. The lazily created
 * manager is the only state here that can be reached from several threads, and a lock guards it.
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

public abstract class Hilt_LoginFragment<B extends ViewDataBinding> extends XmFragment<B>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Caches isFragmentGetContextFixDisabled at wrapper creation; getContext checks it to decide
     * whether a detached fragment still hands out the old wrapper.
     */
    public boolean contextFixed;
    /**
     * Read without the lock on the fast path, so it must be volatile for the double-checked
     * pattern to publish a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public Hilt_LoginFragment() {
        super(R.layout.fragment_login);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Both this method and componentManager() use the same lock and null tests, so they always
        // share one manager instance.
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
            // The flag is only read once the wrapper is null, so it is fixed by the context
            // present at the first attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise it
        // builds the wrapper if needed and returns it.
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
        // The injected flag is set before inject runs, so a second overload in the same attach
        // skips injection.
        if (!injected) {
            injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent()).inject((LoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's own context gives views inflated for this fragment a context
        // tied to its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check is skipped on the first attach because the wrapper is still null; on later
        // attaches the wrapper's activity must match this one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent()).inject((LoginFragment) this);
        }
    }
}
