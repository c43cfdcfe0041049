/*
 * Hilt base class for CommunitySearchFragment that wraps the fragment's context so lookups resolve
 * through a lazily created FragmentComponentManager. It runs the once-only injection step in
 * onAttach. getContext and both onAttach overloads go through ensureContextWrapper, so the wrapper
 * is built from the first base context and reused after that. The injected flag, the wrapper and
 * the manager are state shared by both onAttach overloads.
 */
package com.xm.feature.community.ui.search;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityFeedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CommunitySearchFragment extends AmityFeedFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * The field is volatile so that the unsynchronized null check in the double-checked locking
   * below sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context. getContext uses it to decide whether a
      // fragment with no base context returns null or the wrapper.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or once the base context is gone, this returns null unless the flag recorded
    // in ensureContextWrapper is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; the casts only check the component and fragment types.
      CommunitySearchFragment_GeneratedInjector injector = (CommunitySearchFragment_GeneratedInjector) generatedComponent();
      CommunitySearchFragment fragment = (CommunitySearchFragment) this;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if a wrapper already exists for a different activity. A fragment reattached to a new
    // activity therefore fails here instead of keeping the old activity's component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; the casts only check the component and fragment types.
      CommunitySearchFragment_GeneratedInjector injector = (CommunitySearchFragment_GeneratedInjector) generatedComponent();
      CommunitySearchFragment fragment = (CommunitySearchFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context means views inflated by this fragment see the
    // fragment's component through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one. View models with Hilt bindings are built from
    // the component, and all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
