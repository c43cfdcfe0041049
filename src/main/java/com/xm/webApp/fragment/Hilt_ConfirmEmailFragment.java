/*
 * Base for the confirm-email screen that adds Hilt injection to a NavigationFragment built on the
 * fragment_confirm_email layout. On attach it builds one ContextWrapper, lazily creates a
 * FragmentComponentManager, and uses that manager's component to inject the ConfirmEmailFragment
 * subclass a single time. After that, getContext, the layout inflater and the default ViewModel
 * factory all go through the wrapper or the component. Both onAttach overloads share the cached
 * wrapper and the injected flag, so whichever overload runs first does the work.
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

public abstract class Hilt_ConfirmEmailFragment<B extends ViewDataBinding> extends NavigationFragment<B>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled and is set together with the wrapper;
     * while it is false, getContext returns null once the host context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile, so a manager built under componentLock on one thread is seen fully constructed by
     * a thread that reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so the fragment is injected at most once per instance, even across later
     * attaches.
     */
    public boolean injected;

    public Hilt_ConfirmEmailFragment() {
        super(R.layout.fragment_confirm_email);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock on later calls, and the locked
        // retest stops two threads from each building a manager.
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
            // Reads super.getContext() rather than this.getContext(), because the override below
            // calls back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, contextFixed is still false and the host context is
        // null, so null is returned and no wrapper is built around a missing context.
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
        // The base onAttach(Context) also calls onAttach(Activity), so both overloads can run in
        // one attach; the flag lets only the first one inject.
        if (!injected) {
            injected = true;
            ((ConfirmEmailFragment_GeneratedInjector) generatedComponent()).injectConfirmEmailFragment((ConfirmEmailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this activity. If it wraps activity
        // A and the fragment is attached to B, findActivity returns A and checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmEmailFragment_GeneratedInjector) generatedComponent()).injectConfirmEmailFragment((ConfirmEmailFragment) this);
        }
    }
}
