/*
 * Base class for FormsFragment that adds Hilt injection to a data-binding fragment showing
 * fragment_validation_form. A FragmentComponentManager is made lazily under a double-checked lock
 * and supplies the component. Attaching wraps the base context once, and the first onAttach casts
 * the component to FormsFragment_GeneratedInjector and injects the subclass. getContext and
 * onGetLayoutInflater return component-aware wrappers, and the default ViewModel factory is routed
 * through Hilt.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.ui.databinding.DataBindingFragment;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FormsFragment<B extends ViewDataBinding> extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() never exposes a partly constructed manager to
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object guarding the one-time creation of componentManager in both generatedComponent and
   * componentManager.
   */
  public final Object lock = new Object();

  /**
   * Flipped before inject runs, so when both onAttach overloads are called only the first one
   * injects.
   */
  public boolean injected = false;

  public Hilt_FormsFragment() {
    // layout resource id
    super(R.layout.fragment_validation_form);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Wrapper around the base context, made on first attach and kept for the life of the instance.
   */
  public ContextWrapper fragmentContextWrapper;

  /**
   * Stores isFragmentGetContextFixDisabled as read when the wrapper was built; getContext consults
   * it only when the host context is null.
   */
  public boolean contextFixApplied;

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // No host context and a false flag yields null; in every other case the cached wrapper is
    // returned, even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the platform default so it can hand off view models it does not
    // create itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FormsFragment_GeneratedInjector) generatedComponent()).inject((FormsFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component-aware wrapper as their context
    // instead of the plain one.
    return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // A wrapper left from an earlier attach must resolve to the same activity; a different
    // activity means the fragment was carried across hosts, and the check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FormsFragment_GeneratedInjector) generatedComponent()).inject((FormsFragment)this);
    }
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
}
