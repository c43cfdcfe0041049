/*
 * Base class for CommunityCreatePostFragment that connects Hilt's fragment component to the
 * post-creator fragment it extends. The component manager is built lazily, once, under a lock.
 * Each onAttach overload wraps the context through initContextWrapper and, guarded by injected,
 * casts the component to the fragment's entry point once. getContext and the layout inflater both
 * hand out wrapped contexts tied to the component, and the default view model factory is replaced
 * by Hilt's.
 */
package com.xm.feature.community.ui.createpost;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityPostCreatorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CommunityCreatePostFragment extends AmityPostCreatorFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused afterwards. onAttach(Activity) checks that it still
     * belongs to the activity being attached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from the host context's flag when the wrapper is built. When true, getContext returns
     * the old wrapper after detach instead of null.
     */
    public boolean contextFixApplied;
    /**
     * Double-checked initialization: the volatile field is read outside the lock and the manager
     * is created inside it, so all callers share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup, so if both onAttach overloads run during one attach, the
     * lookup happens only once.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets inflated views find the fragment component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CommunityCreatePostFragment_GeneratedInjector injector = (CommunityCreatePostFragment_GeneratedInjector) generatedComponent();
            CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with the given message if an earlier attach wrapped a context from a different
        // activity, because the stored wrapper is never rebuilt.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CommunityCreatePostFragment_GeneratedInjector injector = (CommunityCreatePostFragment_GeneratedInjector) generatedComponent();
            CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
