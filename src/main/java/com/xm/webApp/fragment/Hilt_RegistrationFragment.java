/*
 * Adds Hilt injection to a NavigationFragment for the registration screen, which uses the
 * fragment_registration layout. Attaching wraps the host context once, then creates a
 * FragmentComponentManager on demand and injects RegistrationFragment through its component. After
 * that, getContext, the cloned layout inflater and the Hilt-wrapped ViewModel factory all rely on
 * the same cached wrapper or component. Both onAttach overloads share the injected flag, so
 * injection runs once whichever overload comes first.
 */
package com.xm.webapp.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RegistrationFragment<B extends ViewDataBinding> extends NavigationFragment<B>
    implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper from isFragmentGetContextFixDisabled; while it is false, a
   * fragment without a host context reports a null context.
   */
  public boolean contextFixed;
  /**
   * Volatile so the double-checked lazy creation publishes a fully built manager to threads that
   * do not take the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped to true before injection and never cleared, so the fragment is injected at most once.
   */
  public boolean injected;

  public Hilt_RegistrationFragment() {
    super(R.layout.fragment_registration);
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // Only the first caller, or the one that wins a race, builds the manager; every later call
    // goes straight to the return.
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
      // The wrapper is created once and reused, which ties it to the context of the first attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns the wrapper even without a host context when contextFixed is true; otherwise a
    // missing host context gives null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory stays inside the Hilt factory, so view models Hilt does not handle are
    // still created by it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Needed because the base onAttach(Context) also calls onAttach(Activity), which would
    // otherwise inject a second time.
    if (!injected) {
      injected = true;
      ((RegistrationFragment_GeneratedInjector) this.generatedComponent()).inject((RegistrationFragment) this);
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
    // Reattaching to another activity throws, because the kept wrapper's activity no longer
    // matches the one given here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RegistrationFragment_GeneratedInjector) this.generatedComponent()).inject((RegistrationFragment) this);
    }
  }
}
