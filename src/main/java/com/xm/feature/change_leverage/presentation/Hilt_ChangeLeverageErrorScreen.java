/*
 * Base fragment that connects ChangeLeverageErrorScreen to Hilt. It lazily creates one
 * FragmentComponentManager, returns a wrapped context from getContext and the layout inflater, and
 * routes view-model creation through Hilt's fragment factory. On attach it injects the screen
 * through ChangeLeverageErrorScreen_GeneratedInjector. The injected flag limits injection to one
 * run per instance, even though either onAttach overload can trigger it.
 */
package com.xm.feature.change_leverage.presentation;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChangeLeverageErrorScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked creation below publish a fully built manager to other threads
   * without taking componentLock on every read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextFixed;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Checked again inside the lock so two threads racing here still build only one manager.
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
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach super.getContext() is null, and unless contextFixed is set this returns null
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set before ensureContextWrapper wraps it.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ChangeLeverageErrorScreen_GeneratedInjector) generatedComponent()).injectErrorScreen((ChangeLeverageErrorScreen) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a new fragment context wrapper around the inflater rather than reusing the
    // cached one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper already exists for a different activity, that is, when this fragment
    // instance is attached again to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ChangeLeverageErrorScreen_GeneratedInjector) generatedComponent()).injectErrorScreen((ChangeLeverageErrorScreen) this);
    }
  }
}
