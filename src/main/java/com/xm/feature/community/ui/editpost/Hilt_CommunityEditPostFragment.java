/*
 * Base for CommunityEditPostFragment that ties it to Hilt. A lazily created component manager
 * supplies the component. getContext and onGetLayoutInflater hand out Hilt context wrappers around
 * the host context. The first onAttach, of either overload, casts the component to the fragment's
 * entry point. The Activity overload also rejects reattaching to a different activity.
 */
package com.xm.feature.community.ui.editpost;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityPostEditorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CommunityEditPostFragment extends AmityPostEditorFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and never reset in this class, so it outlives a detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when true,
   * getContext returns the wrapper even after the host context is gone.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Same double-checked creation as componentManager(), so either may run first and both share
    // one manager.
    if (componentManager == null) {
      synchronized (lock) {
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
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Trace: before the first attach the super context is null and the flag still false, so this
    // returns null; after detach it returns null only if the flag is false.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Set before the cast so a later attach skips it, even if the cast threw.
    if (!injected) {
      injected = true;
      CommunityEditPostFragment_GeneratedInjector injector = (CommunityEditPostFragment_GeneratedInjector) generatedComponent();
      CommunityEditPostFragment communityEditPostFragment = (CommunityEditPostFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The local shadows the field: each inflater gets a fresh wrapper rather than reusing
    // contextWrapper.
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(contextWrapper);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach (no wrapper yet) or on reattach to the same activity; a different
    // activity fails the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommunityEditPostFragment_GeneratedInjector injector = (CommunityEditPostFragment_GeneratedInjector) generatedComponent();
      CommunityEditPostFragment communityEditPostFragment = (CommunityEditPostFragment) this;
      injector.getClass();
    }
  }
}
