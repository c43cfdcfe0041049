/*
 * Base class for ValidationFormsFragment that adds Hilt injection to a data-binding fragment
 * showing fragment_validation_forms. A FragmentComponentManager is created lazily under a
 * double-checked lock and supplies the fragment component. On attach, the base context is wrapped
 * once, and the first onAttach casts the component to ValidationFormsFragment_GeneratedInjector
 * and injects the subclass. getContext and onGetLayoutInflater hand out component-aware wrappers,
 * and ViewModel creation goes through Hilt's factory.
 */
package com.xm.app.documentvalidation.ui.validationforms;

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

public abstract class Hilt_ValidationFormsFragment<B extends ViewDataBinding> extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() never hands another thread a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor shared by generatedComponent and componentManager, so both create the manager at most
   * once.
   */
  public final Object lock = new Object();

  /**
   * Set to true just before injecting, so whichever onAttach overload runs first is the only one
   * that injects.
   */
  public boolean injected = false;

  public Hilt_ValidationFormsFragment() {
    // layout resource id
    super(R.layout.fragment_validation_forms);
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
   * Built from the base context on the first attach and reused by every later attach and by
   * getContext.
   */
  public ContextWrapper fragmentContextWrapper;

  /**
   * Holds the value of isFragmentGetContextFixDisabled, read when the wrapper is made; getContext
   * checks it once the host context is gone.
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
    // With no host context and the flag false, the fragment reports no context; otherwise the
    // wrapper cached at attach is returned, even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt the platform default factory so view models Hilt does not know about can still be
    // built.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ValidationFormsFragment_GeneratedInjector) generatedComponent()).inject((ValidationFormsFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-aware wrapper gives views inflated by this fragment a
    // context that can reach its component.
    return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // A wrapper from an earlier attach must belong to the same activity, so reattaching to a
    // different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ValidationFormsFragment_GeneratedInjector) generatedComponent()).inject((ValidationFormsFragment)this);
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
