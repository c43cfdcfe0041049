/*
 * Hilt base for the RemoteFormPage fragment, which extends Fragment directly and passes no layout
 * resource to it. It creates one ContextWrapper over the host context and lazily builds a
 * FragmentComponentManager. On the first attach it fetches the component and casts it to
 * RemoteFormPage_GeneratedInjector. getContext, the layout inflater and the default ViewModel
 * factory go through the wrapper or the component. Both onAttach overloads share the injected
 * flag, so that step runs only for the first one.
 */
package com.xm.webapp.fragment;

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

public abstract class Hilt_RemoteFormPage extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Taken from isFragmentGetContextFixDisabled when the wrapper is made; getContext relies on it
   * to decide between null and the wrapper after detach.
   */
  public boolean contextFixed;

  /**
   * Volatile because the fast path in both accessor methods reads it without holding
   * componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Starts false here; once either onAttach overload sets it, the component lookup in onAttach is
   * not repeated.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is still null, and the recheck inside it keeps a
    // racing thread from replacing the first instance.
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
      // super.getContext() is used because the overridden getContext calls this method and would
      // loop.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: a call before attach finds no host context while contextFixed is still false, so it
    // returns null.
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
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException if the component does not implement
      // RemoteFormPage_GeneratedInjector or this object is not a RemoteFormPage.
      RemoteFormPage_GeneratedInjector injector = (RemoteFormPage_GeneratedInjector) generatedComponent();
      RemoteFormPage page = (RemoteFormPage) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper linked to this fragment's component, so views inflated
    // through it see that component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only a wrapper from an earlier attach is checked; its activity must equal the one attaching
    // now, or checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      RemoteFormPage_GeneratedInjector injector = (RemoteFormPage_GeneratedInjector) generatedComponent();
      RemoteFormPage page = (RemoteFormPage) this;
      injector.getClass();
    }
  }
}
