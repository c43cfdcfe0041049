/*
 * Base class for CommunityHomeFragment that connects the fragment to Hilt's fragment component,
 * while the shared data-binding Fragment base inflates fragment_community_home. The component
 * manager is created lazily, once, under a lock. onAttach uses it to run the fragment's injector a
 * single time, guarded by the injected flag. The context and the layout inflater are wrapped with
 * the component manager so views inflated here can reach the fragment component. The default view
 * model factory is replaced by Hilt's so injected view models resolve.
 */
package com.xm.feature.community.ui;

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

public abstract class Hilt_CommunityHomeFragment<B extends ViewDataBinding> extends Fragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept for the fragment's life. Because it is kept, a later
     * attach to a different activity fails the check in onAttach(Activity).
     */
    public ContextWrapper _contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Being volatile and paired with the lock gives double-checked initialization, so concurrent
     * callers all see one fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so if both onAttach overloads run during one attach, injection happens
     * only once.
     */
    public boolean injected = false;

    public Hilt_CommunityHomeFragment() {
        // layout resource id
        super(R.layout.fragment_community_home);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void addContext() {
        if (this._contextWrapper == null) {
            this._contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no base context, this returns null. The exception is when the flag read in
        // addContext is true; then it returns the wrapper from the last attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        addContext();
        return this._contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        addContext();
        if (!this.injected) {
            this.injected = true;
            ((CommunityHomeFragment_GeneratedInjector) generatedComponent()).inject((CommunityHomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment obtain
        // the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this._contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        addContext();
        if (!this.injected) {
            this.injected = true;
            ((CommunityHomeFragment_GeneratedInjector) generatedComponent()).inject((CommunityHomeFragment) this);
        }
    }
}
