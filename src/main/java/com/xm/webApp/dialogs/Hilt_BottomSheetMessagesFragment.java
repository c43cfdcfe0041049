/*
 * Base for BottomSheetMessagesFragment that injects its SchedulerProvider when the fragment
 * attaches. It wraps the host context, creates one FragmentComponentManager on demand, and routes
 * getContext, layout inflation and the view model factory through them. The injected flag limits
 * injection to a single pass across both attach overloads, so the scheduler is in place before
 * onStart runs.
 */
package com.xm.webapp.dialogs;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomSheetMessagesFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Built from the host context on first attach and then reused. The attach check compares its
   * activity with the one now attaching.
   */
  public ContextWrapper contextWrapper;

  /**
   * When set, getContext returns the kept wrapper even while the fragment has no host context.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so threads that skip the lock still see a completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BottomSheetMessagesFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: only the first caller that finds it null, holding componentLock,
    // builds the manager.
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
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached fragments report a null context, unless the fix flag read at wrap time says
    // otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory for fragment view models, falling back to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Guards against injecting twice when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ((BottomSheetMessagesFragment_GeneratedInjector) generatedComponent()).inject((BottomSheetMessagesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment, so they can reach its component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails fast when a wrapper from an earlier attach points at another activity.
    Preconditions.checkState(
        contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BottomSheetMessagesFragment_GeneratedInjector) generatedComponent()).inject((BottomSheetMessagesFragment) this);
    }
  }
}
