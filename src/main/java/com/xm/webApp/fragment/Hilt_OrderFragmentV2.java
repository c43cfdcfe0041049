/*
 * Adds Hilt injection to an XmFragment for the OrderFragmentV2 screen; it passes 0 to the
 * superclass instead of a layout resource. The wrapper and the manager are created lazily and then
 * reused. On the first attach it wraps the host context and then injects the subclass through
 * OrderFragmentV2_GeneratedInjector. getContext, the layout inflater and the ViewModel factory are
 * then served through that wrapper and component. The component is built only after the fragment
 * has a host, because injection happens inside onAttach.
 */
package com.xm.webapp.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OrderFragmentV2<B extends ViewDataBinding> extends XmFragment<B>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Captured when the wrapper is built, from isFragmentGetContextFixDisabled; it controls
     * whether getContext may return the wrapper after detach.
     */
    public boolean contextFixed;
    /**
     * The volatile write inside the lock lets unsynchronized readers in generatedComponent and
     * componentManager see a finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false and is only ever set to true, which limits injection to one run for this
     * instance.
     */
    public boolean injected;

    public Hilt_OrderFragmentV2() {
        super(0);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists; the inner test handles two
        // threads that both saw null.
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
            // The wrapper is created only once, so it keeps the context of the first attach for
            // the rest of this instance's life.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once contextFixed is true, a detached fragment still returns its cached wrapper instead
        // of null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in, so view models Hilt does not provide are still created
        // by it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper is set up before injection, so anything injected that asks for the context
        // gets the wrapper.
        if (!injected) {
            injected = true;
            ((OrderFragmentV2_GeneratedInjector) generatedComponent()).inject((OrderFragmentV2) this);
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
        // A retained fragment reattached to a different activity fails here, because its wrapper
        // still points to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((OrderFragmentV2_GeneratedInjector) generatedComponent()).inject((OrderFragmentV2) this);
        }
    }
}
