/*
 * Base class for AccountValidationDetailsFragment that sets its layout, wraps its context and runs
 * member injection once when the fragment attaches. Both onAttach overloads first build the
 * context wrapper. Then, guarded by componentInjected, they cast the lazily created fragment
 * component to AccountValidationDetailsFragment_GeneratedInjector and inject the fragment, which
 * fills fields such as analytics. getContext and onGetLayoutInflater hand out wrapped contexts so
 * lookups reach the fragment component, and view model creation goes through Hilt's default
 * factories.
 */
package com.xm.app.documentvalidation.ui.details;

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

/**
 * Hilt base class that wraps the fragment context and injects the fragment when it is attached.
 */
public abstract class Hilt_AccountValidationDetailsFragment<B extends ViewDataBinding> extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and then reused. The Activity overload of onAttach checks
   * that a later attach uses the same activity.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  /**
   * Volatile so the unsynchronized null check in generatedComponent and componentManager sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public Hilt_AccountValidationDetailsFragment() {
    super(R.layout.fragment_account_validation_details);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the unwrapped context at the moment the wrapper is made. getContext
      // relies on it once the host context has gone.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextFixApplied;

  @Override
  public final Context getContext() {
    // After detach, super.getContext() is null. With the flag false the method returns null; with
    // it true it returns the wrapper built at attach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before inject runs, so a repeat attach, or the other onAttach overload
    // reaching here, skips injection.
    if (!componentInjected) {
      componentInjected = true;
      ((AccountValidationDetailsFragment_GeneratedInjector) generatedComponent()).inject((AccountValidationDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of its own context, so views inflated for this
    // fragment resolve through the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if an earlier attach built the wrapper around a different activity, for example when
    // a fragment instance is reattached to a recreated activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((AccountValidationDetailsFragment_GeneratedInjector) generatedComponent()).inject((AccountValidationDetailsFragment) this);
    }
  }

  /**
   * Shared lock for both lazy initializers, so they cannot each create their own
   * FragmentComponentManager.
   */
  public final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
