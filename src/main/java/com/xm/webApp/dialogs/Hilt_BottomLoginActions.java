/*
 * Base for BottomLoginActions that ties Hilt field injection to the fragment lifecycle. On attach
 * it wraps the host context, creates a FragmentComponentManager on first need, and injects the
 * subclass once. getContext, onGetLayoutInflater and the view model factory all go through the
 * same wrapper and component. The manager and the wrapper are each built once and then kept for
 * the fragment's life.
 */
package com.xm.webapp.dialogs;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomLoginActions extends XmBottomSheetDialog implements GeneratedComponentManagerHolder {

  /**
   * Created from the host context on first attach and reused afterwards. getContext and the attach
   * check both read it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is made. When true, getContext keeps returning the
   * wrapper even after the fragment has lost its host context.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so that the double-checked creation publishes a fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BottomLoginActions() {
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked test skips the lock once the manager exists. The locked test stops two racing
    // threads from each creating one.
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
    // Returns null while detached, as the base fragment would, unless the fix flag was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory, with the default factory passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both attach overloads can run for a single attach; the flag keeps injection to the first of
    // them.
    if (!injected) {
      injected = true;
      ((BottomLoginActions_GeneratedInjector) generatedComponent()).injectBottomLoginActions((BottomLoginActions) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper lets views inflated here reach this
    // fragment's component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if a kept wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(
        contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BottomLoginActions_GeneratedInjector) generatedComponent()).injectBottomLoginActions((BottomLoginActions) this);
    }
  }
}
