/*
 * Connects TransactionDetailsFragment to Hilt on top of DataBindingFragment. On attach it builds a
 * context wrapper once and lazily creates a single FragmentComponentManager. It then casts that
 * component to TransactionDetailsFragment_GeneratedInjector to fill the subclass's fields.
 * getContext returns the wrapper, layout inflation goes through a separately wrapped inflater, and
 * view models come from a factory supplied by DefaultViewModelFactories.
 */
package com.xm.app.accounthistory.ui.transactiondetails;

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

public abstract class Hilt_TransactionDetailsFragment<B extends ViewDataBinding>
    extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Built once, from the first non-null base context; later attaches reuse it, and
   * onAttach(Activity) compares its activity with the new host.
   */
  public ContextWrapper contextWrapper;

  public boolean useFixedContext;

  /**
   * Volatile so that threads reading it without the lock see a manager fully built under
   * componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TransactionDetailsFragment() {
    super(R.layout.fragment_transaction_history_details);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager is set, and the
    // locked recheck keeps two racing threads from each creating one.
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
      useFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach this returns null. After detach, super.getContext() is null: with
    // useFixedContext false it returns null, and with it true initContextWrapper does nothing and
    // the earlier wrapper is returned.
    if (super.getContext() == null && !useFixedContext) {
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Whichever onAttach overload runs first injects, and this flag stops the other from injecting
    // again; it is never reset.
    if (!injected) {
      injected = true;
      ((TransactionDetailsFragment_GeneratedInjector) generatedComponent()).inject(((TransactionDetailsFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views through a clone whose context is wrapped for this fragment.
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an earlier wrapper belongs to another activity, as when
    // the same instance is attached to a new host.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TransactionDetailsFragment_GeneratedInjector) generatedComponent()).inject(((TransactionDetailsFragment) this));
    }
  }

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
