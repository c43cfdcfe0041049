/*
 * Base for BottomWatchlistActionsFragment. It gives the fragment a wrapped context, a lazily built
 * FragmentComponentManager and Hilt's view model factory. The fragment has no injected fields, so
 * attaching only resolves the component and casts it to the entry point, once, under the injected
 * flag. getContext and onGetLayoutInflater both hand out wrappers bound to this fragment.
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

public abstract class Hilt_BottomWatchlistActionsFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Wrapper around the host context, made on first attach and then kept. getContext returns it for
   * as long as the fragment is attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context together with the wrapper. When true, getContext does not return
   * null after the fragment is detached.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so the manager assigned inside the lock is seen fully built by callers that skip the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BottomWatchlistActionsFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // The first test avoids the lock once the manager is set; the second test, inside the lock,
    // stops a racing thread from making a second manager.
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
    // Same creation as in generatedComponent, but this returns the manager itself rather than its
    // component.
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
    // Reports null while detached, as the base fragment does, unless the flag was set when the
    // wrapper was made.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-aware factory, with the inherited default factory passed as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Set before the component is resolved, so a second attach overload for the same attach skips
    // this step.
    if (!injected) {
      injected = true;
      // the injector has no members to inject; the cast still checks the component type
      BottomWatchlistActionsFragment_GeneratedInjector injector = (BottomWatchlistActionsFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets a new fragment-bound wrapper, so inflated views can find this fragment's
    // component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if a wrapper from an earlier attach was made for a different activity.
    Preconditions.checkState(
        contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // the injector has no members to inject; the cast still checks the component type
      BottomWatchlistActionsFragment_GeneratedInjector injector = (BottomWatchlistActionsFragment_GeneratedInjector) generatedComponent();
    }
  }
}
